/*
 * Runs after each edit of an EditText inside a TextInputLayout: it calls into the layout, then
 * compares the line count with the last one seen and, if lines were removed, sets the minimum
 * height to layout.A0.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    /**
     * Line count after the previous edit, seeded at construction.
     */
    public int lineCount;

    public LineCountWatcher(final TextInputLayout layout, final EditText editText) {
        this.layout = layout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable it) {
        this.layout.u(!layout.H0, false);
        if(layout.r) {
            layout.n(it);
        }
        if(layout.z) {
            layout.v(it);
        }
        int currentLineCount = editText.getLineCount();
        if(currentLineCount != this.lineCount) {
            // Restore the original minimum height once lines were removed.
            if(currentLineCount < this.lineCount) {
                if(editText.getMinimumHeight() != layout.A0) {
                    editText.setMinimumHeight(layout.A0);
                }
            }

            // Stored on growth too, so going from 3 to 5 lines and then back to 4 still counts as
            // a drop.
            this.lineCount = currentLineCount;
        }

    }

}
