// Stand-in for Glide's RequestBuilder: loads a drawable resource (the model) for resource class A and puts it,
// scaled to the target view's size by the options' transform, into an ImageTarget.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import options.LoadOptions;
import target.ImageTarget;

public final class k_2 extends LoadOptions {
    public final Class A;
    public final Context y;
    public Object model;

    public k_2(b glide, m_2 manager, Class resourceClass, Context context) {
        this.A = resourceClass;
        this.y = context;
    }

    public LoadOptions y(Object model) {
        checkNotLocked();
        this.model = model;
        return this;
    }

    public void x(ImageTarget target, LoadOptions options) {
        View view = target.view;
        options.locked = true;
        // As Glide does, the request is kept in the view's tag.
        view.setTag(options);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // The size is known once the view is laid out.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v.getWidth() > 0 && v.getHeight() > 0) {
                        v.removeOnLayoutChangeListener(this);
                        x(target, options);
                    }
                }
            });
            return;
        }
        // Decodes on the caller's thread and accepts only a bitmap drawable resource; Glide
        // decodes in the background and accepts many kinds of model.
        Bitmap bitmap = ((BitmapDrawable) y.getResources().getDrawable((Integer) model, options.theme)).getBitmap();
        if (options.transform != null) {
            bitmap = options.transform.transform(bitmap, view.getWidth(), view.getHeight());
        }
        target.set(bitmap);
    }
}
