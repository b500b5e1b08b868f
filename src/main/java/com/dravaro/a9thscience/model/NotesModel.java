/*
 * Holds one chapter's title and PDF reference; the empty public constructor lets the database
 * mapper create it.
 */
package com.dravaro.a9thscience.model;

/**
 * One chapter of the Notes or Solutions section, filled from a database child {"chap", "pdf"}.
 */
public class NotesModel {
    private String chap;
    private String pdf;

    public NotesModel() {
    }

    public String getChap() {
        return chap;
    }

    public String getPdf() {
        return pdf;
    }
}
