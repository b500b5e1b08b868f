/*
 * Moves the percent label along with the seek bar thumb and writes the progress number into it on
 * every change, whether the change comes from touch or from code; the start and stop tracking
 * callbacks do nothing.
 */
package app.ui2;

import android.widget.SeekBar;

import com.dravaro.a9thscience.NotesPdfActivity;

/**
 * Keeps the percent label over the seek bar thumb and shows the current progress value.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NotesPdfActivity activity;

    public ProgressSeekListener(NotesPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        // Maps progress to a pixel offset along the track. For example, width 500, thumb offset
        // 20, max 100 and progress 50 give (500 - 60) * 50 / 100 = 220. getMax() must not be 0.
        int x = (seekBar.getWidth() - (3 * seekBar.getThumbOffset())) * progress / seekBar.getMax();
        activity.percentText.setText("" + progress);
        // Adds the bar's own x and half the thumb offset; with bar x 10 and the numbers above, the
        // label lands at 10 + 220 + 10 = 240.
        activity.percentText.setX(seekBar.getX() + x + seekBar.getThumbOffset()/2);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
