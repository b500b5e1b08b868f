// Stand-in for Firebase's ZombieEventManager: the registrations filed under each registration (a).
package S1;

import java.util.HashMap;
import java.util.Map;

public final class A_2 {
    public static final A_2 b = new A_2();

    public final Map a = new HashMap();
}
