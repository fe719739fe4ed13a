/*
 * The static initializer only calls WorkLogger.tagWithPrefix with WorkProgressUpdater and keeps no
 * result.
 */
package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        WorkLogger.tagWithPrefix("WorkProgressUpdater");
    }
}
