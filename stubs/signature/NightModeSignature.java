// Stand-in for Glide's night-mode signature: the uiMode night bits together with another key.
package signature;

import keys.CacheKey;

/**
 * Has no equals or hashCode, so it compares by identity, unlike Glide keys.
 */
public final class NightModeSignature implements CacheKey {
    public final int nightMode;
    public final CacheKey key;

    public NightModeSignature(int nightMode, CacheKey key) {
        this.nightMode = nightMode;
        this.key = key;
    }
}
