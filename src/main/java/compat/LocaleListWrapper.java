package compat;

/**
 * A locale list behind one interface, whatever holds it.
 */
public interface LocaleListWrapper {
    /**
     * Returns the held list typed as Object; callers cast it.
     */
    Object getPlatformList();
}
