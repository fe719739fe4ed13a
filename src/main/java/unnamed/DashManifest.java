/*
 * Immutable description of a DASH presentation: timing values in micro- and milliseconds, optional
 * service, timing and program elements, and an ordered list of periods. convert builds a filtered
 * copy that keeps only the representations named by a list of stream keys. Dropped periods are
 * removed, later kept periods are shifted earlier by the dropped time, and the total duration is
 * shortened by the same amount. Period lengths are derived from consecutive start times, or from
 * the manifest duration for the last period. The sentinel -9223372036854775807 is carried through
 * unchanged rather than used in arithmetic.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements ListConverter {
    public final long availabilityStartTimeMs;
    public final long durationUs;
    public final boolean dynamic;
    public final long minUpdatePeriodUs;
    /**
     * Period lengths are computed as differences of consecutive startUs values, so the list's
     * order matters.
     */
    public final List periods;
    public final ProgramInformation programInformation;
    public final long publishTimeUs;
    public final ServiceDescriptionElement serviceDescription;
    public final long suggestedPresentationDelayUs;
    public final long timeShiftBufferDepthUs;
    public final UtcTimingElement utcTiming;
    public final Uri uri;
    public final long windowStartTimeUs;

    public DashManifest(long availabilityStartTimeMs, long durationUs, long timeShiftBufferDepthUs, boolean dynamic, long minUpdatePeriodUs, long suggestedPresentationDelayUs, long publishTimeUs, long windowStartTimeUs, UtcTimingElement utcTimingElement, ServiceDescriptionElement serviceDescriptionElement, ProgramInformation programInformation, Uri uri, ArrayList periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationUs = durationUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.dynamic = dynamic;
        this.minUpdatePeriodUs = minUpdatePeriodUs;
        this.suggestedPresentationDelayUs = suggestedPresentationDelayUs;
        this.publishTimeUs = publishTimeUs;
        this.windowStartTimeUs = windowStartTimeUs;
        this.utcTiming = utcTimingElement;
        this.serviceDescription = serviceDescriptionElement;
        this.uri = uri;
        this.programInformation = programInformation;
        this.periods = periods;
    }

    @Override
    public final Object convert(List list) {
        long newDurationUs;
        // The keys are copied and sorted by StreamKey's natural order, so keys that share a period
        // and group sit next to each other and are consumed in one pass.
        LinkedList keys = new LinkedList(list);
        Collections.sort(keys);
        // This sentinel key has period index -1, which no real period has, so it ends every inner
        // loop. Because the loops stop on it, peek and poll never run out of keys while periods
        // remain.
        keys.add(new StreamKey(-1, -1, -1));
        ArrayList copyPeriods = new ArrayList();
        long removedDurationUs = 0;
        int i = 0;
        while (i < getPeriodCount()) {
            // A period with no key is dropped, and its length is added to removedDurationUs. The
            // exception is a last period of unknown (sentinel) length, which adds nothing.
            if (((StreamKey) keys.peek()).periodIndex != i) {
                long periodDurationUs = getPeriodDurationUs(i);
                if (periodDurationUs != -9223372036854775807L) {
                    removedDurationUs += periodDurationUs;
                }
            } else {
                Period period = getPeriod(i);
                List adaptationSets = period.adaptationSets;
                StreamKey streamKey = (StreamKey) keys.poll();
                int periodIndex = streamKey.periodIndex;
                ArrayList copyAdaptationSets = new ArrayList();
                do {
                    int groupIndex = streamKey.groupIndex;
                    AdaptationSet adaptationSet = (AdaptationSet) adaptationSets.get(groupIndex);
                    List representations = adaptationSet.representations;
                    ArrayList copyRepresentations = new ArrayList();
                    // Collects each requested representation of the current group. The loop stops
                    // when the next key belongs to another group, another period or the sentinel.
                    do {
                        Representation representation = (Representation) representations.get(streamKey.streamIndex);
                        streamKey = (StreamKey) keys.poll();
                        copyRepresentations.add(representation);
                    } while (streamKey.periodIndex == periodIndex && streamKey.groupIndex == groupIndex);
                    copyAdaptationSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, copyRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                } while (streamKey.periodIndex == periodIndex);
                // The first key that did not belong to this period is pushed back, so the next
                // iteration's peek sees it again.
                keys.addFirst(streamKey);
                // Example: periods start at 0, 10 s and 25 s, and keys name only periods 0 and 2.
                // Period 1's 15 s is dropped, so period 2 is copied with a start of 25 - 15 = 10
                // s.
                copyPeriods.add(new Period(period.id, period.startUs - removedDurationUs, copyAdaptationSets, period.eventStreams));
            }
            i++;
        }
        long durationUs = this.durationUs;
        // Continuing the example, a 40 s manifest becomes 40 - 15 = 25 s. A sentinel duration
        // stays the sentinel.
        if (durationUs != -9223372036854775807L) {
            newDurationUs = durationUs - removedDurationUs;
        } else {
            newDurationUs = -9223372036854775807L;
        }
        return new DashManifest(this.availabilityStartTimeMs, newDurationUs, this.timeShiftBufferDepthUs, this.dynamic, this.minUpdatePeriodUs, this.suggestedPresentationDelayUs, this.publishTimeUs, this.windowStartTimeUs, this.utcTiming, this.serviceDescription, this.programInformation, this.uri, copyPeriods);
    }

    public final Period getPeriod(int i) {
        return (Period) this.periods.get(i);
    }

    public final int getPeriodCount() {
        return this.periods.size();
    }

    public final long getPeriodDurationMs(int i) {
        return ArrayUtil.usToMs(getPeriodDurationUs(i));
    }

    public final long getPeriodDurationUs(int i) {
        long nextStartUs;
        List list = this.periods;
        long durationUs = this.durationUs;
        // The last period runs to the manifest duration; every other period runs to the next
        // period's start. For example, starts of 0 and 10 s with a 40 s duration give lengths of
        // 10 s and 30 s. An unknown manifest duration makes the last period's length the sentinel.
        if (i == list.size() - 1) {
            if (durationUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            nextStartUs = durationUs;
        } else {
            nextStartUs = ((Period) list.get(i + 1)).startUs;
        }
        return nextStartUs - ((Period) list.get(i)).startUs;
    }
}
