// Stand-in for AndroidX Core's Insets: the four sides of an inset, in pixels.
package androidx.core.graphics;

public final class Insets {
    public final int left, top, right, bottom;

    public Insets(android.graphics.Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }
}
