// Stand-in for AndroidX RecyclerView: a LinearLayout that shows one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private boolean reverseLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
        reverseLayout = layoutManager.reverseLayout;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        removeAllViews();
        // All items are made and bound here at once and none is recycled; RecyclerView makes only
        // visible rows during layout.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView, reverseLayout ? 0 : getChildCount());
        }
    }
}
