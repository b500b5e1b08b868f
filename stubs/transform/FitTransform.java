// Stand-in for Glide's FitCenter: scales the bitmap up or down to fit inside the target.
package transform;

import android.graphics.Bitmap;

public final class FitTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        return Transform.scale(bitmap, Transform.fitFactor(bitmap, width, height));
    }
}
