// Stand-in for Firebase's GlobalLibraryVersionRegistrar: one shared instance (j).
package i2;

public final class c_2 {
    public static c_2 j;

    /** The kind picks nothing in this stand-in. */
    public c_2(int kind) {
    }
}
