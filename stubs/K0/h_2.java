// Stand-in for the PDF viewer's Configurator: the document (source.i, a File), swipe (c), scroll handle (d),
// antialiasing (e), fit policy (f) and night mode (g) that a() loads into the PDFView.
package K0;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;

public final class h_2 {
    private final PDFView view;
    private final A0.a_2 source;
    public boolean c;
    public P0.a_2 d;
    public boolean e;
    public R0.a_2 f;
    public boolean g;

    public h_2(PDFView view, A0.a_2 source) {
        this.view = view;
        this.source = source;
    }

    public void a() throws IOException {
        view.load((File) source.i, this);
    }
}
