// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the direction the rows are laid out in, and
// whether they come last item first.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
