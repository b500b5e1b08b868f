// Stand-in for Glide's CenterInside: scales the bitmap down, never up, to fit inside the target.
package transform;

import android.graphics.Bitmap;

public final class InsideTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        float factor = Transform.fitFactor(bitmap, width, height);
        return factor >= 1 ? bitmap : Transform.scale(bitmap, factor);
    }
}
