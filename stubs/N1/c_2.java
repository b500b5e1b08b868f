// Stand-in for Firebase's DatabaseReference: the repo (a), the path (b) and the query parameters (c; null is
// the default query).
package N1;

import S1.Repo;
import S1.g_2;

public final class c_2 {
    public final Repo a;
    public final g_2 b;
    public final Object c = null;

    public c_2(Repo a, g_2 b) {
        this.a = a;
        this.b = b;
    }

    public c_2 a(String child) {
        return new c_2(a, b.child(child));
    }
}
