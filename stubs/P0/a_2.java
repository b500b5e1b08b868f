// Stand-in for the PDF viewer's DefaultScrollHandle; the stand-in viewer does not scroll.
package P0;

import android.content.Context;

public final class a_2 {
    /**
     * The context is ignored; the viewer's DefaultScrollHandle is a view made from it.
     */
    public a_2(Context context) {
    }
}
