// Stand-in for Firebase's ChildKey: one key of a path (l is ".info").
package a2;

public final class c_2 {
    public static final c_2 l = new c_2(".info");

    private final String key;

    public c_2(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && key.equals(((c_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
