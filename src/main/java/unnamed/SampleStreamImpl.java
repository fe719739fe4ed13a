/*
 * Exposes one track of a StreamMediaPeriod as a sample stream: each read-side call looks up the
 * track's holder in the period's loaderWrappers and forwards to its sample queue with the holder's
 * released flag. While the period's suppressRead is set, isReady returns false, and skipData and
 * readData return -3 without touching the queue.
 */
package unnamed;

public final class SampleStreamImpl implements SampleStream {
    public final int track;
    public final StreamMediaPeriod period;

    public SampleStreamImpl(StreamMediaPeriod period, int track) {
        this.period = period;
        this.track = track;
    }

    @Override
    public final void maybeThrowError() {
        try {
            PlaceholderBase error = this.period.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // The caught value is rethrown unchanged, so a checked pendingError reaches the caller
            // although the method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        StreamMediaPeriod period = this.period;
        if (period.suppressRead) {
            return false;
        }
        TrackLoaderHolder holder = (TrackLoaderHolder) period.loaderWrappers.get(this.track);
        return holder.sampleQueue.isReady(holder.released);
    }

    @Override
    public final int skipData(long j) {
        StreamMediaPeriod period = this.period;
        if (period.suppressRead) {
            return -3;
        }
        TrackLoaderHolder holder = (TrackLoaderHolder) period.loaderWrappers.get(this.track);
        SampleQueue queue = holder.sampleQueue;
        // The queue reports how many samples to skip for position j; exactly that many are skipped
        // and the count is returned.
        int skipCount = queue.getSkipCount(holder.released, j);
        queue.skip(skipCount);
        return skipCount;
    }

    @Override
    public final int readData(SeekTable seekTable, InputBuffer buffer, int i) {
        StreamMediaPeriod period = this.period;
        if (period.suppressRead) {
            return -3;
        }
        TrackLoaderHolder holder = (TrackLoaderHolder) period.loaderWrappers.get(this.track);
        return holder.sampleQueue.read(seekTable, buffer, i, holder.released);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
