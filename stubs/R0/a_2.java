// Stand-in for the PDF viewer's FitPolicy.
package R0;

public enum a_2 {
    /**
     * Only WIDTH here; the viewer's FitPolicy also has HEIGHT and BOTH.
     */
    WIDTH
}
