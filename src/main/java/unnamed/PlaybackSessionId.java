/*
 * Wraps a z79 built from a platform LogSessionId, or null when made through the no-argument
 * constructor. That constructor also passes pvb.m whether c3d.a is below 31. Class initialisation
 * builds such an instance when c3d.a is below 31 and otherwise reads z79.b.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class PlaybackSessionId {

    public final unnamed.z79 logSessionId;

    static {
        if (c3d.a < 31) {
            new PlaybackSessionId();
        } else {
            int value = z79.b;
        }
    }

    public PlaybackSessionId() {
        this((unnamed.z79) null);
        pvb.m(c3d.a < 31);
    }

    public PlaybackSessionId(unnamed.z79 logSessionId) {
        this.logSessionId = logSessionId;
    }

    public PlaybackSessionId(LogSessionId id) {
        this(new unnamed.z79(id));
    }
}
