// Stand-in for Firebase's Path: the child keys from the root (k is the root).
package S1;

import a2.c_2;

import java.util.Arrays;

public final class g_2 {
    public static final g_2 k = new g_2(new c_2[0]);

    final c_2[] keys;

    private g_2(c_2[] keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    /** The first key. */
    public c_2 u() {
        return keys[0];
    }

    public g_2 child(String name) {
        c_2[] longer = Arrays.copyOf(keys, keys.length + 1);
        longer[keys.length] = new c_2(name);
        return new g_2(longer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Arrays.equals(keys, ((g_2) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }
}
