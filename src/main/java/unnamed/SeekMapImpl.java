/*
 * A seek map whose behaviour is chosen by an integer mode. Mode 1 holds a fixed SeekPoints pair
 * and reports that it cannot seek. Mode 0 wraps a time-indexed seek table, and any other mode
 * wraps a composite of seek maps. seekData holds the object for the current mode and is cast to
 * match it, so mode and seekData must agree. In mode 0, durationUs is not returned as the
 * duration; it is added as a base to the table offsets.
 */
package unnamed;

public class SeekMapImpl implements SeekMap {
    public int mode;
    public final Object seekData;
    public final long durationUs;

    public SeekMapImpl(long durationUs) {
        this(durationUs, 0L);
        mode = 1;
    }

    public SeekMapImpl(long durationUs, long startPosition) {
        this.mode = 1;
        this.durationUs = durationUs;
        // A zero start reuses the shared ZERO point. Otherwise the point sits at time 0 with the
        // given position. The same point is used as both seek points.
        TimePosition start = startPosition == 0L ? TimePosition.ZERO : new TimePosition(0L, startPosition);
        seekData = new SeekPoints(start, start);
    }

    public SeekMapImpl(Object seekData, long durationUs, int mode) {
        this.mode = mode;
        this.seekData = seekData;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        switch (mode) {
            case 1 -> {
                return false;
            }
            default -> {
                return true;
            }
        }
    }

    @Override
    public final long getDurationUs() {
        switch (mode) {
            case 0 -> {
                return ((TimeIndexedSeekMap) seekData).getDurationUs();
            }
            default -> {
                return durationUs;
            }
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int mode = this.mode;
        TimePosition timePosition;
        int index;
        switch (mode) {
            case 0:
                TimeIndexedSeekMap timeIndexedSeekMap = (TimeIndexedSeekMap) seekData;
                Checks.checkNotNull(timeIndexedSeekMap.seekTable);
                SeekTable seekTable = timeIndexedSeekMap.seekTable;
                long[] samples = (long[]) seekTable.sampleTable;
                long[] offsets = (long[]) seekTable.offsetTable;
                // Converts the time to a sample number clamped to [0, sampleCount-1]. For example,
                // sampleRate 44100 and timeUs 500000 give 44100*500000/1000000 = 22050.
                long targetSample = ArrayUtil.constrainValue(timeIndexedSeekMap.sampleRate * timeUs / 1000000L, 0L, timeIndexedSeekMap.sampleCount - 1L);
                // Looks up the table entry for the target sample. An index of -1 is treated as
                // sample 0 at offset 0.
                index = ArrayUtil.binarySearchFloor(samples, targetSample, false);
                long sample = index == -1 ? 0L : samples[index];
                long offset = index == -1 ? 0L : offsets[index];
                long seekTimeUs = sample * 1000000L / timeIndexedSeekMap.sampleRate;
                timePosition = new TimePosition(seekTimeUs, this.durationUs + offset);
                // An exact time match, or the last table entry, yields a single point. Otherwise
                // the next entry becomes the second point, so the pair brackets timeUs.
                return seekTimeUs != timeUs && index != samples.length - 1 ? new SeekPoints(timePosition, new TimePosition(samples[index + 1] * 1000000L / timeIndexedSeekMap.sampleRate, this.durationUs + offsets[index + 1])) : new SeekPoints(timePosition, timePosition);
            case 1:
                return (SeekPoints) seekData;
            default:
                CompositeSeekMap compositeSeekMap = (CompositeSeekMap) seekData;
                // Keeps the candidate whose first point has the smallest position, and the earlier
                // map wins ties. The composite must hold at least one map.
                SeekPoints best = compositeSeekMap.seekMaps[0].getSeekPoints(timeUs);
                for (index = 1; index < compositeSeekMap.seekMaps.length; ++index) {
                    SeekPoints candidate = compositeSeekMap.seekMaps[index].getSeekPoints(timeUs);
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
        }
    }
}
