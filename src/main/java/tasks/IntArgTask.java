/*
 * Wraps one int in a Runnable for the activity; run switches on kind, and any kind other than 2
 * falls through with no effect.
 */
package tasks;

import com.dravaro.a9thscience.NotesPdfActivity;

/**
 * UI-thread step of a download. Kind 2 moves the seek bar to value percent.
 */
public final class IntArgTask implements Runnable {
    public final NotesPdfActivity activity;
    public final int value;
    public final int kind;

    public IntArgTask(NotesPdfActivity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // When the bar's listener is ProgressSeekListener, setProgress also calls its
                // onProgressChanged with fromTouch false, which moves the label.
                activity.progressSeekBar.setProgress(value);
                break;
        }
    }
}
