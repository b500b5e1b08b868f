// Stand-in for Glide's BaseRequestOptions: the theme, signature and transform of a load.
package options;

import android.content.res.Resources;

import keys.CacheKey;
import transform.ScaleStrategy;
import transform.Transform;

public class LoadOptions implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    public int flags;
    public boolean scaleOnly;
    public boolean locked;
    public Resources.Theme theme;
    public CacheKey signature;
    public ScaleStrategy strategy;
    public Transform transform;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public LoadOptions theme(Resources.Theme theme) {
        checkNotLocked();
        this.theme = theme;
        return this;
    }

    public LoadOptions signature(CacheKey signature) {
        checkNotLocked();
        this.signature = signature;
        return this;
    }

    public LoadOptions optionalTransform(ScaleStrategy strategy, Transform transform) {
        checkNotLocked();
        this.strategy = strategy;
        this.transform = transform;
        // Only the transformation bit is set here, where Glide also sets its
        // transformation-allowed flag and stores the transform for each resource class.
        flags |= TRANSFORMATION;
        return this;
    }

    public LoadOptions checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        return this;
    }

    @Override
    public LoadOptions clone() {
        try {
            LoadOptions copy = (LoadOptions) super.clone();
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
