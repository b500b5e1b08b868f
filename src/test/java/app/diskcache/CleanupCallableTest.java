/*
 * Tests CleanupCallable against a real DiskLruCache in a temporary folder. They cover eviction of
 * the least recently used entry, a journal rebuild once removals reach the threshold, and no
 * action once journalWriter is null. The put helper fakes a finished edit: it writes zero-filled
 * files, sets lengths and size by hand and inserts into lruEntries, writing no journal line.
 */
package app.diskcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class CleanupCallableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Stores an entry of two values, as an edit that completed would. */
    private static CacheEntry put(DiskLruCache cache, String key, int length) throws Exception {
        CacheEntry entry = new CacheEntry(cache, key);
        for (int i = 0; i < cache.valueCount; i++) {
            Files.write(entry.cleanFiles[i].toPath(), new byte[length]);
            entry.lengths[i] = length;
            cache.size += length;
        }
        entry.readable = true;
        cache.lruEntries.put(key, entry);
        return entry;
    }

    private String journal() throws Exception {
        return Files.readString(new File(folder.getRoot(), "journal").toPath());
    }

    @Test
    public void removesLeastRecentlyUsedUntilWithinLimit() throws Exception {
        DiskLruCache cache = new DiskLruCache(folder.getRoot(), 2, 100);
        CacheEntry a = put(cache, "a", 20);
        CacheEntry b = put(cache, "b", 20);
        CacheEntry c = put(cache, "c", 20);
        // Reading a moves it to the end of the access-ordered map, so the order becomes b, c, a
        // and b is the eldest.
        cache.lruEntries.get("a");
        // Size is 3 entries × 2 values × 20 = 120, over 100; dropping b's 40 bytes gives 80, so
        // only b is evicted.
        new CleanupCallable(cache).call();
        assertEquals(80, cache.size);
        assertEquals("[c, a]", cache.lruEntries.keySet().toString());
        assertFalse(b.cleanFiles[0].exists());
        assertFalse(b.cleanFiles[1].exists());
        assertTrue(a.cleanFiles[1].exists() && c.cleanFiles[0].exists());
        assertEquals(1, cache.redundantOpCount);
        assertTrue(journal().endsWith("REMOVE b\n"));
    }

    @Test
    public void rebuildsJournalWhenRedundantOperationsPileUp() throws Exception {
        DiskLruCache cache = new DiskLruCache(folder.getRoot(), 2, 100);
        put(cache, "a", 20);
        put(cache, "b", 30);
        // An entry with an editor is written as DIRTY, not CLEAN, when the journal is rebuilt.
        cache.lruEntries.get("b").currentEditor = new com.bumptech.glide.manager.p_2();
        // One short of the 2000 threshold, so the first call must leave the count and the journal
        // untouched.
        cache.redundantOpCount = 1999;
        new CleanupCallable(cache).call();
        assertEquals(1999, cache.redundantOpCount);
        // At 2000 with 2 entries both conditions of shouldRebuildJournal hold, and the count goes
        // back to 0.
        cache.redundantOpCount = 2000;
        new CleanupCallable(cache).call();
        assertEquals(0, cache.redundantOpCount);
        // Header for valueCount 2, then the entries in access order, with a's two lengths written
        // after its key.
        assertEquals("DiskLruCache 2\n\nCLEAN a 20 20\nDIRTY b\n", journal());
    }

    @Test
    public void closedCacheIsLeftAsItIs() throws Exception {
        DiskLruCache cache = new DiskLruCache(folder.getRoot(), 1, 10);
        // With maxSize 10, this 20-byte entry would be evicted if cleanup ran at all.
        put(cache, "a", 20);
        cache.journalWriter.close();
        cache.journalWriter = null;
        cache.redundantOpCount = 5000;
        new CleanupCallable(cache).call();
        assertEquals(20, cache.size);
        assertEquals(5000, cache.redundantOpCount);
        assertTrue(cache.lruEntries.containsKey("a"));
    }
}
