// Stand-in for the rating prompt library's manager: the shared instance (f), its context (a), dialog options
// (b) and the thresholds that the app sets: days since install (c), launches (d) and days since "later" (e).
package m2;

import android.content.Context;

public final class a_2 {
    public static a_2 f;

    public final Context a;
    public final A0.a_2 b = new A0.a_2(0, false);
    public int c;
    public int d;
    public int e;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
