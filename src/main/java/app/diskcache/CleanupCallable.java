/*
 * Runs one cleanup pass on a disk cache while holding the cache's own lock. When the journal
 * writer is open, it trims the cache to size and, if a rebuild is due, rewrites the journal and
 * resets the redundant-operation count.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupCallable implements Callable {
    public final DiskLruCache cache;

    public CleanupCallable(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        synchronized (cache) {
            if (cache.journalWriter != null) {
                cache.trimToSize();
                if (cache.shouldRebuildJournal()) {
                    cache.rebuildJournal();
                    cache.redundantOpCount = 0;
                }
            }
        }
        return null;
    }
}
