/*
 * Walks a cursor through the inclusive range first to last. current starts one below first, so the
 * first next() lands on first. next() reports whether current is still at most last, and
 * checkInRange throws NoSuchElementException outside the range, as before any next().
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements LongCursor {
    public final long first;
    public final long last;
    public long current;

    public LongRangeIterator(long j, long j2) {
        this.first = j;
        this.last = j2;
        this.current = j - 1L;
    }

    public final void checkInRange() {
        long j = this.current;
        if (j < this.first || j > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        long j = this.current + 1;
        this.current = j;
        return j <= this.last;
    }
}
