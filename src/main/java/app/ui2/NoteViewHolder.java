/*
 * Row holder for a note entry; the adapter sets title after inflating.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerHolder;

public final class NoteViewHolder extends RecyclerHolder {
    public TextView title;

    public NoteViewHolder(View itemView) {
        super(itemView);
    }
}
