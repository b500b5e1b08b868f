// Stand-in for AndroidX Core's WindowInsetsCompat: a (its implementation) gives the insets of a type mask.
package K;

import android.view.WindowInsets;

public final class G0_2 {
    public final Impl a;

    public G0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public C.c_2 f(int typeMask) {
            android.graphics.Insets sides = insets.getInsets(typeMask);
            return new C.c_2(sides.left, sides.top, sides.right, sides.bottom);
        }
    }
}
