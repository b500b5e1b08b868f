/*
 * Keeps one disk-cache key's record: a byte length plus a clean and a dirty file path for each of
 * the cache's value slots. The constructor derives the names from the key. For example, key "abc"
 * with two values gives abc.0 and abc.1 as clean files and abc.0.tmp and abc.1.tmp as dirty files
 * in the cache directory.
 */
package app.diskcache;

import com.bumptech.glide.manager.p_2;

import java.io.File;

public final class CacheEntry {
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public p_2 currentEditor;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        File directory = cache.directory;

        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < valueCount; i++) {
            sb.append(i);
            this.cleanFiles[i] = new File(directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(directory, sb.toString());
            // Cutting the builder back to "key." lets one builder serve every index.
            sb.setLength(length);
        }
    }

    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();

        // Each length gets a leading space, so lengths {3, 7} give " 3 7", and zero values give an
        // empty string.
        for (long j : this.lengths) {
            sb.append(' ').append(j);
        }

        return sb.toString();
    }
}
