// Stand-in for Glide's CenterCrop: scales the bitmap to fill the target and cuts off the overflow evenly.
package transform;

import android.graphics.Bitmap;

public final class CropTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Transform.scale(bitmap,
                Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2,
                Math.min(width, scaled.getWidth()), Math.min(height, scaled.getHeight()));
    }
}
