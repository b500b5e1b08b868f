// Stand-in for a Firebase callback that is handed a g2.b.
package g2;

public interface a_2 {
    void c(b value);
}
