/*
 * Cue timeline with one event at time 0. Before that event there are no cues; from it onward the
 * held list is returned, which is either empty or a single cue.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubtitleCues implements CueTimeline {
    public static final SubtitleCues EMPTY = new SubtitleCues();
    public final List cues;

    public SubtitleCues() {
        this.cues = Collections.emptyList();
    }

    public SubtitleCues(SubtitleCue subtitleCue) {
        this.cues = Collections.singletonList(subtitleCue);
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int i) {
        Checks.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        // Times before 0 point to event 0; from 0 onward there is no next event, so the result is
        // -1. For example, -5 gives 0 and 10 gives -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final List getCues(long j) {
        return j >= 0 ? this.cues : Collections.emptyList();
    }
}
