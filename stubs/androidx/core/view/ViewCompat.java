// Stand-in for AndroidX Core's ViewCompat: hands the framework's window insets to a compat listener.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is wrapped here, not cleared as ViewCompat does.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
