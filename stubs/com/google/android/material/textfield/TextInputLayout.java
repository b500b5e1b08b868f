// Stand-in for Material's TextInputLayout around an EditText child: its label, counter and placeholder follow
// the text. H0: restoring saved state; r: counter on; z: placeholder on; A0: the EditText's first minimum height.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public boolean H0;
    public boolean r;
    public boolean z;
    public int A0;
    /** The label sits above the text rather than in it. */
    public boolean labelCollapsed;
    public String counterText = "";
    public boolean placeholderShown;

    public TextInputLayout(Context context) {
        super(context);
    }

    /** Updates the label state. */
    public void u(boolean animate, boolean force) {
        // Both flags are ignored and nothing animates, unlike the library; the label only
        // collapses when the EditText has text or focus.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                EditText editText = (EditText) getChildAt(i);
                labelCollapsed = editText.length() > 0 || editText.hasFocus();
            }
        }
    }

    /** Updates the counter. */
    public void n(Editable text) {
        counterText = String.valueOf(text == null ? 0 : text.length());
    }

    /** Shows the placeholder while the text is empty. */
    public void v(Editable text) {
        placeholderShown = text == null || text.length() == 0;
    }
}
