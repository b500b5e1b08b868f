// Stand-in for Firebase's hard assertion.
package V1;

public final class k_2 {
    public static void c(boolean condition) {
        if (!condition) {
            // Throws IllegalStateException here; Firebase's hardAssert throws AssertionError.
            throw new IllegalStateException("assertion failed");
        }
    }
}
