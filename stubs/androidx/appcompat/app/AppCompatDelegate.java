// Stand-in for AndroidX AppCompat's AppCompatDelegate: keeps the default night mode and recreates the
// running activities when it changes, so that they take the new mode.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    static int mode = MODE_NIGHT_FOLLOW_SYSTEM;
    static final Set<Activity> running = Collections.newSetFromMap(new WeakHashMap<>());
    private static Application application;

    public static void setDefaultNightMode(int nightMode) {
        // Any int is accepted here, while AppCompat ignores a mode it does not know.
        if (nightMode == mode) {
            return;
        }
        mode = nightMode;
        for (Activity activity : new ArrayList<>(running)) {
            activity.recreate();
        }
    }

    static void started(Activity activity) {
        // Activities of an earlier application (an ended process) are no longer running.
        if (activity.getApplication() != application) {
            running.clear();
            application = activity.getApplication();
        }
        running.add(activity);
    }
}
