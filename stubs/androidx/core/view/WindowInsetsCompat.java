// Stand-in for AndroidX Core's WindowInsetsCompat: wraps the framework WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Calls the framework directly, so needs API 30, unlike AndroidX's class.
     */
    public Insets getInsets(int typeMask) {
        return new Insets(insets.getInsets(typeMask));
    }

    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
