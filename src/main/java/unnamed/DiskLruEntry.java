/*
 * One entry of a disk LRU cache, holding a length plus a clean file and a dirty file for each of
 * the cache's valueCount values. File names come from the key: value i lives in key.i and is
 * written through key.i.tmp in the cache directory. dirty, currentEditor and sequenceNumber are
 * public mutable state for the cache to manage.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public boolean dirty;
    public SettingsState currentEditor;
    public long sequenceNumber;
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskLruEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // The builder is cut back to the key-plus-dot prefix after each value. For example, key
        // abc yields abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp.
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int size = fileBuilder.length();

        for (int i = 0; i < cache.valueCount; ++i) {
            fileBuilder.append(i);
            String cleanName = fileBuilder.toString();
            File directory = cache.directory;
            cleanFiles[i] = new File(directory, cleanName);
            fileBuilder.append(".tmp");
            String dirtyName = fileBuilder.toString();
            dirtyFiles[i] = new File(directory, dirtyName);
            fileBuilder.setLength(size);
        }
    }

    /**
     * Each length is preceded by a space, so lengths 12 and 0 give " 12 0". With valueCount 0 the
     * result is an empty string.
     */
    public final String joinLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : this.lengths) {
            result.append(' ');
            result.append(size);
        }
        return result.toString();
    }
}
