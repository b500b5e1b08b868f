// Stand-in for a small holder of the libraries' options: one object slot (i), such as the rating prompt's
// listener reference or the PDF viewer's document file.
package A0;

public final class a_2 {
    public Object i;

    /** The kind and flag pick nothing in this stand-in. */
    public a_2(int kind, boolean flag) {
    }
}
