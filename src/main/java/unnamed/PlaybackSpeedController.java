/*
 * Holds the state for steering playback speed toward a target offset, with speed bounded by 0.97
 * and 1.03 and starting at 1.0. updateOffset derives the effective offset: targetOffset if set,
 * otherwise minTargetOffset, clamped into whichever of minOffsetLimit and maxOffsetLimit are set.
 * The constructor fills every offset and time field with the same sentinel, and updateOffset
 * compares against it to skip an unset bound. When the derived offset changes, the timing fields
 * are reset to that sentinel.
 */
package unnamed;

public final class PlaybackSpeedController {
    private static final float RATE_MAX = 1.03f;
    private static final float RATE_MIN = 0.97f;
    public long currentOffset;
    public float currentSpeed;
    public final float fraction;
    public long lastAdjustTime;
    public long lastRawPosition;
    public long maxOffsetLimit;
    public float maxSpeed;
    public long minOffsetLimit;
    public float minSpeed;
    public long minTargetOffset;
    public long rateTimestamp;
    public final long startPosition;
    public long targetOffset;
    public final long endPosition;
    public long speedChangeTime;

    public PlaybackSpeedController(long startPosition, long endPosition, float fraction) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.fraction = fraction;
        this.minTargetOffset = -9223372036854775807L;
        this.targetOffset = -9223372036854775807L;
        this.minOffsetLimit = -9223372036854775807L;
        this.maxOffsetLimit = -9223372036854775807L;
        this.minSpeed = RATE_MIN;
        this.maxSpeed = RATE_MAX;
        this.currentSpeed = 1.0f;
        this.lastAdjustTime = -9223372036854775807L;
        this.currentOffset = -9223372036854775807L;
        this.lastRawPosition = -9223372036854775807L;
        this.speedChangeTime = -9223372036854775807L;
        this.rateTimestamp = -9223372036854775807L;
    }

    public final void updateOffset() {
        long offset;
        long minTarget = this.minTargetOffset;
        // Example: minTargetOffset 100, targetOffset unset, minOffsetLimit 150 and maxOffsetLimit
        // unset give an offset of 150.
        if (minTarget != -9223372036854775807L) {
            offset = this.targetOffset;
            if (offset == -9223372036854775807L) {
                offset = minTarget;
            }
            long minLimit = this.minOffsetLimit;
            if (minLimit != -9223372036854775807L && offset < minLimit) {
                offset = minLimit;
            }
            long maxLimit = this.maxOffsetLimit;
            if (maxLimit != -9223372036854775807L && offset > maxLimit) {
                offset = maxLimit;
            }
        } else {
            offset = -9223372036854775807L;
        }
        // Resets happen only when the offset actually changes, so repeated calls with the same
        // inputs keep the timing state.
        if (this.currentOffset != offset) {
            this.currentOffset = offset;
            this.lastRawPosition = offset;
            this.speedChangeTime = -9223372036854775807L;
            this.rateTimestamp = -9223372036854775807L;
            this.lastAdjustTime = -9223372036854775807L;
        }
    }
}
