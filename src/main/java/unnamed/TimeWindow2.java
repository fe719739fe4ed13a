/*
 * A mutable holder for a start time, an end time and an active flag.
 */
package unnamed;

public final class TimeWindow2 {
    public boolean active;
    public long endTime;
    public long startTime;
}
