// Stand-in for Glide's Transformation: fits a bitmap to a target of the given size.
package transform;

import android.graphics.Bitmap;

public interface Transform {
    Bitmap transform(Bitmap bitmap, int width, int height);

    static Bitmap scale(Bitmap bitmap, float factor) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }

    static float fitFactor(Bitmap bitmap, int width, int height) {
        return Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
    }
}
