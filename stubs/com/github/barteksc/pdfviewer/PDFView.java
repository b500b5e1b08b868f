// Stand-in for the PDF viewer's PDFView: opens a PDF file, refuses what is not one and counts its pages, and
// keeps the fit policy and night mode it was given. It draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    public File file;
    public int pageCount;
    public boolean nightMode;
    public R0.a_2 fitPolicy;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks and counts the pages on the calling thread by matching text, where the real PDFView
     * decodes the file in the background with Pdfium.
     */
    public void load(File file, K0.h_2 configurator) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException(file + " is not a PDF");
        }
        int pages = 0;
        for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
            pages++;
        }
        this.file = file;
        this.pageCount = pages;
        this.nightMode = configurator.g;
        this.fitPolicy = configurator.f;
    }
}
