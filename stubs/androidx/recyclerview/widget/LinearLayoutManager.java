// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the direction the rows are laid out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
