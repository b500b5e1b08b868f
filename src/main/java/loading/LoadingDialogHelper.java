/*
 * Plays one of two roles, chosen by constructor. The Activity constructor builds a dialog holding
 * only a ProgressBar, stores it in the untyped dialog field and sets kind 0. The (kind,
 * NotesActivity) constructor keeps the screen and leaves dialog null, so hide and dismiss only
 * work on the first form. As a listener, onDataChange appends each child of the snapshot to the
 * activity's notes as a NotesModel. It then shows that list through a new vertical ContentAdapter
 * and dismisses the activity's own loading helper. onCancelled dismisses that helper and toasts
 * the error message.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.a9thscience.NotesActivity;
import com.dravaro.a9thscience.model.NotesModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.ui2.ContentAdapter;

/**
 * Made with an activity, it holds that screen's loading dialog. Made with kind 23 and a
 * NotesActivity, it is the listener that fills the chapter list from the database.
 */
public final class LoadingDialogHelper implements ValueEventListener {
    public Object dialog;
    public final int kind;
    public final NotesActivity notesActivity;

    public LoadingDialogHelper(Activity activity) {
        Dialog loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        // Back presses and outside taps cannot close it, so it stays up until dismiss or hide is
        // called.
        loading.setCancelable(false);
        this.dialog = loading;
        this.kind = 0;
        this.notesActivity = null;
    }

    public LoadingDialogHelper(int kind, NotesActivity notesActivity) {
        this.kind = kind;
        this.notesActivity = notesActivity;
    }

    public void hide() {
        ((Dialog) dialog).hide();
    }

    public void dismiss() {
        ((Dialog) dialog).dismiss();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        NotesActivity activity = notesActivity;
        for (DataSnapshot child : snapshot.getChildren()) {
            // Appends without clearing notes first, so rows keep the snapshot's child order.
            activity.notes.add(child.getValue(NotesModel.class));
        }
        activity.notesList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        activity.adapter = new ContentAdapter(1);
        activity.adapter.context = activity;
        activity.adapter.items = activity.notes;
        activity.notesList.setAdapter(activity.adapter);
        activity.loadingDialogHelper.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        notesActivity.loadingDialogHelper.dismiss();
        Toast.makeText(notesActivity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
