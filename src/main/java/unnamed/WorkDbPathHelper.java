/*
 * Holds the SQLite side-file suffixes for a database, plus a prefixed log tag computed once at
 * class load.
 */
package unnamed;

public abstract class WorkDbPathHelper {
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};
    public static final String TAG;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WrkDbPathHelper");
        Preconditions.checkNotNullExpressionValue("tagWithPrefix(\"WrkDbPathHelper\")", tagWithPrefix);
        TAG = tagWithPrefix;
    }
}
