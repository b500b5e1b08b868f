/*
 * Row holder for an app entry; the adapter fills in logo and name right after construction.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerHolder;

public final class AppViewHolder extends RecyclerHolder {
    public ImageView logo;
    public TextView name;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
