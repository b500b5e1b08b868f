// Stand-in for AndroidX Core's OnApplyWindowInsetsListener.
package K;

import android.view.View;

public interface z_2 {
    G0_2 a(View view, G0_2 insets);
}
