/*
 * Robolectric tests for LineCountWatcher attached to an EditText inside a TextInputLayout. laidOut
 * adds the field, sets the first text, and measures and lays out the layout at 400 by 800 pixels.
 * Only then does it attach the watcher, so the first text never reaches it. The tests check the
 * layout's labelCollapsed, counterText and placeholderShown, and the field's minimum height, after
 * later text changes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineCountWatcherTest {
    private final TextInputLayout layout = new TextInputLayout(RuntimeEnvironment.getApplication());
    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());

    private void laidOut(String text) {
        layout.addView(editText);
        editText.setText(text);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);
        editText.addTextChangedListener(new LineCountWatcher(layout, editText));
    }

    @Test
    public void labelCounterAndPlaceholderFollowText() {
        // counterAndPlaceholderStayWhenOff leaves r and z at their defaults; compare the two
        // tests' expectations.
        layout.r = true;
        layout.z = true;
        laidOut("");
        editText.setText("abc");
        assertTrue(layout.labelCollapsed);
        assertEquals("3", layout.counterText);
        assertFalse(layout.placeholderShown);
        // Empty text must expand the label again, count 0 and show the placeholder.
        editText.setText("");
        assertFalse(layout.labelCollapsed);
        assertEquals("0", layout.counterText);
        assertTrue(layout.placeholderShown);
    }

    @Test
    public void counterAndPlaceholderStayWhenOff() {
        laidOut("");
        editText.setText("abc");
        assertTrue(layout.labelCollapsed);
        // The label still collapses, but the counter keeps its empty start text and the
        // placeholder stays hidden.
        assertEquals("", layout.counterText);
        assertFalse(layout.placeholderShown);
    }

    @Test
    public void fewerLinesRestoreMinimumHeight() {
        // The minimum height the field must return to once the text drops back to one line.
        layout.A0 = 40;
        laidOut("one\ntwo\nthree");
        assertEquals(3, editText.getLineCount());
        // Set by hand so that the next step can show whether the watcher overwrites it.
        editText.setMinimumHeight(300);
        // Three lines becoming four leaves the hand-set 300 in place.
        editText.append("\nfour");
        assertEquals(300, editText.getMinimumHeight());
        editText.setText("one");
        // Three lines dropping to one resets the minimum height to the 40 set in A0.
        assertEquals(40, editText.getMinimumHeight());
    }
}
