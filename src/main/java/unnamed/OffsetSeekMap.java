/*
 * Wraps a seek index and shifts each returned position by a fixed offset, leaving times, duration
 * and seekability as the inner index reports them.
 */
package unnamed;

public final class OffsetSeekMap implements SeekableIndex {
    public final SeekableIndex seekMap;
    public final StreamOffset timeOffset;

    public OffsetSeekMap(StreamOffset timeOffset, SeekableIndex seekMap) {
        this.timeOffset = timeOffset;
        this.seekMap = seekMap;
    }

    @Override
    public final long getDurationUs() {
        return this.seekMap.getDurationUs();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPointPair points = this.seekMap.getSeekPoints(timeUs);
        // The offset is read on every call, and only positions move. For example, a point at
        // 2000000 µs and position 100 with offset 50 becomes position 150 at the same time.
        return new SeekPointPair(new TimePosition(points.first.timeUs, points.first.position + this.timeOffset.offset), new TimePosition(points.second.timeUs, points.second.position + this.timeOffset.offset));
    }

    @Override
    public final boolean isSeekable() {
        return this.seekMap.isSeekable();
    }
}
