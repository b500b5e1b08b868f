// Stand-in for Firebase's QuerySpec: a path (a) and query parameters (b; null is the default query).
package X1;

import S1.g_2;

public final class h_2 {
    public final g_2 a;
    public final Object b;

    public h_2(g_2 a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The default query of a path. */
    public static h_2 a(g_2 path) {
        return new h_2(path, null);
    }

    /** Whether this is the default query. */
    public boolean c() {
        return b == null;
    }
}
