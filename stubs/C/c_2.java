// Stand-in for AndroidX Core's Insets: left (a), top (b_2), right (c) and bottom (d).
package C;

public final class c_2 {
    public final int a, b_2, c, d;

    public c_2(int a, int b_2, int c, int d) {
        this.a = a;
        this.b_2 = b_2;
        this.c = c;
        this.d = d;
    }
}
