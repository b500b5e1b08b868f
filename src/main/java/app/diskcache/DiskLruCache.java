/*
 * Keeps groups of files, one group per key, under a byte limit and records changes in an
 * append-only text journal. The constructor creates the directory and calls rebuildJournal, which
 * writes a fresh journal from lruEntries and leaves journalWriter open for appending. trimToSize
 * evicts from the head of the access-ordered map. For each entry it deletes the value files,
 * lowers size and appends a REMOVE line. Each eviction raises redundantOpCount, and
 * shouldRebuildJournal reports when enough of those lines have built up to rewrite the journal.
 */
package app.diskcache;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;

/**
 * Files kept under a byte limit. Each key has valueCount values, stored as the files of its
 * CacheEntry in directory. lruEntries is in access order, least recently used first. The journal
 * file in directory lists the entries (CLEAN key lengths, DIRTY key) and each removal (REMOVE key).
 */
public final class DiskLruCache {
    /** Removals that may pile up in the journal before it is rebuilt. */
    static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    public final File directory;
    public final int valueCount;
    public final long maxSize;
    /**
     * Initial capacity 0, load factor 0.75 and access order true, so a get or put moves that key
     * to the end of the iteration order.
     */
    public final LinkedHashMap<String, CacheEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /** Bytes held by all entries. */
    public long size;
    /** Appends to the journal; null once the cache is closed. */
    public Writer journalWriter;
    public int redundantOpCount;

    public DiskLruCache(File directory, int valueCount, long maxSize) throws IOException {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        directory.mkdirs();
        rebuildJournal();
    }

    /** Removes least recently used entries and their files until size is within maxSize. */
    public void trimToSize() throws IOException {
        while (size > maxSize) {
            // The first value is the least recently accessed entry; next() needs the map to be
            // non-empty whenever size exceeds maxSize, or it throws NoSuchElementException.
            CacheEntry entry = lruEntries.values().iterator().next();
            for (int i = 0; i < valueCount; i++) {
                File file = entry.cleanFiles[i];
                // A file that is already gone counts as removed; only a failed delete of an
                // existing file stops the loop, and that entry then stays in the map.
                if (file.exists() && !file.delete()) {
                    throw new IOException("failed to delete " + file);
                }
                size -= entry.lengths[i];
                entry.lengths[i] = 0;
            }
            redundantOpCount++;
            journalWriter.append("REMOVE ").append(entry.key).append('\n');
            lruEntries.remove(entry.key);
        }
        // journalWriter must be open here even when nothing was evicted, since the flush always
        // runs.
        journalWriter.flush();
    }

    public boolean shouldRebuildJournal() {
        // Both limits must hold: 2000 removals with 1500 entries rebuilds, but 2000 removals with
        // 2500 entries does not.
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= lruEntries.size();
    }

    /** Writes a journal of just the current entries in place of the old one. */
    public void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File journal = new File(directory, "journal");
        File tmp = new File(directory, "journal.tmp");
        // Writes to journal.tmp first, so the old journal stays whole until the rename replaces
        // it; valueCount 2 gives the header "DiskLruCache 2" and a blank line.
        try (Writer writer = new BufferedWriter(new FileWriter(tmp))) {
            writer.write("DiskLruCache " + valueCount + "\n\n");
            for (CacheEntry entry : lruEntries.values()) {
                if (entry.currentEditor != null) {
                    writer.write("DIRTY " + entry.key + '\n');
                } else {
                    writer.write("CLEAN " + entry.key + entry.joinLengths() + '\n');
                }
            }
        }
        if (!tmp.renameTo(journal)) {
            throw new IOException("failed to rename " + tmp + " to " + journal);
        }
        // Append mode, so later REMOVE lines follow the entry lines just written.
        journalWriter = new BufferedWriter(new FileWriter(journal, true));
    }
}
