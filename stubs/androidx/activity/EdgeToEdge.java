// Stand-in for AndroidX Activity's EdgeToEdge: lets the window draw behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        // Only this flag is set; AndroidX also makes the bars transparent.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
