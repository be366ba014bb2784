package f.c.b;

/**
 * The checks that the screens converted from Kotlin call.
 */
public class Intrinsics {

    /** Throws when a value that the platform returned is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Throws for a late-initialised property that is read before it was set. */
    public static void b(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
