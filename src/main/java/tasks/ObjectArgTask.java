/*
 * Wraps one untyped argument in a Runnable; run switches on kind, and every other kind does
 * nothing.
 */
package tasks;

import com.dravaro.a9thscience.NotesPdfActivity;

/**
 * UI-thread step of a download. Kind 6 opens the downloaded PDF named by arg.
 */
public final class ObjectArgTask implements Runnable {
    public final NotesPdfActivity activity;
    public final int kind;
    public final Object arg;

    public ObjectArgTask(NotesPdfActivity activity, int kind, Object arg) {
        this.activity = activity;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // arg must be a String or null here; any other type makes the cast throw
                // ClassCastException.
                activity.openPdf((String) arg);
                break;
        }
    }
}
