// Stand-in for Glide's ApplicationVersionSignature: the version key of each package.
package signature;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionSignatures {
    public static final ConcurrentHashMap byPackage = new ConcurrentHashMap();
}
