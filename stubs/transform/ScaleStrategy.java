// Stand-in for Glide's DownsampleStrategy: how a transform may scale.
package transform;

public enum ScaleStrategy {
    OUTSIDE, INSIDE, FIT
}
