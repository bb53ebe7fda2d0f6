// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): ClassUtils.
package ir.tapsell.plus;

/**
 * Tells whether a class is on the class path.
 */
public final class ClassUtils {
    private ClassUtils() {
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
