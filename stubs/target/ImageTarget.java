// Stand-in for Glide's ImageView targets: shows a loaded image as a Bitmap (kind 0) or a Drawable (kind 1).
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class ImageTarget {
    public final ImageView view;
    public final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void set(Bitmap bitmap) {
        if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
