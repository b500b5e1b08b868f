// Stand-in for Firebase Components' Lazy: makes its value on the first get() and keeps it.
package L1;

import java.util.function.Supplier;

public final class p_2 {
    private Supplier<?> maker;
    private Object value;

    public p_2(Supplier<?> maker) {
        this.maker = maker;
    }

    public synchronized Object get() {
        if (maker != null) {
            value = maker.get();
            maker = null;
        }
        return value;
    }
}
