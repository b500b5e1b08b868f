// Stand-in for Firebase's EventRegistration: removed (a), the manager it is filed with (b), user-made (c).
package S1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class e {
    public final AtomicBoolean a = new AtomicBoolean();
    public A_2 b;
    public boolean c;

    /** A copy of this registration for another query. */
    public abstract e a(X1.h_2 spec);
}
