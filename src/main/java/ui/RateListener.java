/*
 * Implements m2.RateButtonListener by writing the pressed button's code to the debug log under the
 * tag RateListener.
 */
package ui;

import android.util.Log;

/**
 * The rating prompt's button listener: logs which button was pressed.
 */
public final class RateListener implements m2.RateButtonListener {
    @Override
    public void onClickButton(int which) {
        Log.d("RateListener", "rating prompt button " + which);
    }
}
