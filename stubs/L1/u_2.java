// Stand-in for Firebase Components' Qualified: a component type.
package L1;

public final class u_2 {
    public final Class type;

    private u_2(Class type) {
        this.type = type;
    }

    public static u_2 a(Class type) {
        return new u_2(type);
    }
}
