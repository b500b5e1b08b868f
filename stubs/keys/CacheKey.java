// Stand-in for Glide's Key: what tells cached images apart.
package keys;

public interface CacheKey {
}
