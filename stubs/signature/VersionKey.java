// Stand-in for Glide's ObjectKey of an app version.
package signature;

import keys.CacheKey;

/**
 * Compares by identity, unlike Glide's ObjectKey, which compares the wrapped object.
 */
public final class VersionKey implements CacheKey {
    public final String version;

    public VersionKey(String version) {
        this.version = version;
    }
}
