// Stand-in for Glide's Preconditions null checks.
package util;

public final class NullCheck {
    public static <T> T checkWithMessage(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T checkNotNull(T arg) {
        return checkWithMessage(arg, "Argument must not be null");
    }
}
