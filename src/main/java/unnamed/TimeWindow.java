/*
 * Immutable pairing of a window source with start and end times held as longs.
 */
package unnamed;

public final class TimeWindow {
    public final long endTime;
    public final WindowSource source;
    public final long startTime;

    public TimeWindow(WindowSource windowSource, long j, long j2) {
        this.source = windowSource;
        this.startTime = j;
        this.endTime = j2;
    }
}
