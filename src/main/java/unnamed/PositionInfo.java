/*
 * Holds an immutable position record: window, period and media item indexes, a period uid, a
 * format and two millisecond positions.
 */
package unnamed;

public final class PositionInfo {

    // Defaults for everything but the first value
    public PositionInfo(int windowIndex) {
        // Arguments map by position: periodIndex -1, format null, mediaItemIndex 0, periodUid
        // null, and both positionMs and contentPositionMs set to -9223372036854775807L.
        this(windowIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public final androidx.media3.common.b format;
    public final int mediaItemIndex;
    public final long contentPositionMs;
    public final Object periodUid;
    public final long positionMs;
    public final int windowIndex;
    public final int periodIndex;

    public PositionInfo(
            int windowIndex,
            int periodIndex,
            androidx.media3.common.b format,
            int mediaItemIndex,
            Object periodUid,
            long positionMs,
            long contentPositionMs
    ) {
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.format = format;
        this.mediaItemIndex = mediaItemIndex;
        this.periodUid = periodUid;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
    }

}
