// Stand-in for AndroidX Core's ViewCompat: its view-property animator map (a).
package K;

import java.util.WeakHashMap;

public final class a0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
