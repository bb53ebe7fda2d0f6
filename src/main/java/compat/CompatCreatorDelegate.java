package compat;

/**
 * Callbacks used by {@link ParcelableCreatorAdapter} to create instances.
 *
 * @param <T> the type to create
 */
@Deprecated
public interface CompatCreatorDelegate<T> {}
