/*
 * Tracks which slots hold a positive count and reports, on demand, which of them switched on or
 * off since the last report.
 */
package unnamed;

public final class ChangeTracker {
    /**
     * While this is false, collectChanges returns null without scanning; a scan clears it.
     */
    public boolean dirty;
    public final long[] counts;
    public final boolean[] states;
    public final int[] changes;

    public ChangeTracker(int size) {
        this.counts = new long[size];
        this.states = new boolean[size];
        this.changes = new int[size];
    }

    // Returns per slot 1 when it became active, 2 when it became inactive, 0 when unchanged
    public final int[] collectChanges() {
        synchronized (this) {
            if (this.dirty) {
                long[] counts = this.counts;
                int length = counts.length;
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    boolean active = counts[i] > 0;
                    boolean[] states = this.states;
                    if (active != states[i2]) {
                        this.changes[i2] = active ? 1 : 2;
                    } else {
                        this.changes[i2] = 0;
                    }
                    states[i2] = active;
                    i++;
                    i2++;
                }
                this.dirty = false;
                return (int[]) this.changes.clone();
            }
            return null;
        }
    }
}
