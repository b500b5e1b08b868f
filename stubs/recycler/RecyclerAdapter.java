// Stand-in for AndroidX RecyclerView's Adapter: makes and fills the rows that RecyclerView shows.
package recycler;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    /**
     * Takes no viewType, unlike RecyclerView's onCreateViewHolder.
     */
    public abstract RecyclerHolder onCreateViewHolder(ViewGroup parent);
}
