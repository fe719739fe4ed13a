/*
 * Exposes one track of a TrackRegistry, chosen by index, as a TrackStream. It forwards readiness,
 * reads and skips to that track's sample queue at the registry's playback position. While the
 * registry reports pending, no queue is touched and each call returns a neutral answer. Reads and
 * skips call ensureTrack first, and call maybeReleaseTrack when nothing came back.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements TrackStream {
    public final int index;
    public final TrackRegistry owner;

    public TrackSampleStream(TrackRegistry owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // unnamed.TrackStream
    public final boolean isReady() {
        TrackRegistry trackRegistry = this.owner;
        return !trackRegistry.isPending() && trackRegistry.sampleQueues[this.index].isReady(trackRegistry.playbackPosition);
    }

    @Override // unnamed.TrackStream
    public final void maybeThrowError() {
        try {
            TrackRegistry trackRegistry = this.owner;
            trackRegistry.sampleQueues[this.index].maybeThrowError();
            // Polls the loader at the pending position; the result decides whether a chunk error
            // is reported.
            int poll = trackRegistry.loader.poll(trackRegistry.pendingPosition);
            LoadState loadState = trackRegistry.loadState;
            IOException error = loadState.error;
            if (error != null) {
                throw error;
            }
            ChunkState chunkState = loadState.current;
            if (chunkState != null) {
                // Integer.MIN_VALUE from poll is replaced by the chunk's own index. Example: poll
                // gives MIN_VALUE, the index is 4 and endIndex is 5, so 5 > 4 and the chunk error
                // is thrown.
                if (poll == Integer.MIN_VALUE) {
                    poll = chunkState.index;
                }
                IOException chunkError = chunkState.error;
                if (chunkError != null && chunkState.endIndex > poll) {
                    throw chunkError;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, so a checked IOException leaves this method even
            // though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.TrackStream
    public final int readData(SeekTable seekTable, ReadBuffer readBuffer, int readFlags) {
        TrackRegistry trackRegistry = this.owner;
        if (trackRegistry.isPending()) {
            return -3;
        }
        int i = this.index;
        trackRegistry.ensureTrack(i);
        int readData = trackRegistry.sampleQueues[i].readData(seekTable, readBuffer, readFlags, trackRegistry.playbackPosition);
        if (readData == -3) {
            trackRegistry.maybeReleaseTrack(i);
        }
        return readData;
    }

    @Override // unnamed.TrackStream
    public final int skipData(long position) {
        TrackRegistry trackRegistry = this.owner;
        if (trackRegistry.isPending()) {
            return 0;
        }
        int i = this.index;
        trackRegistry.ensureTrack(i);
        TrackSampleQueue sampleQueue = trackRegistry.sampleQueues[i];
        int skipData = sampleQueue.skipData(trackRegistry.playbackPosition, position);
        sampleQueue.advance(skipData);
        // Skipped samples are consumed from the queue before the zero check releases the track.
        if (skipData == 0) {
            trackRegistry.maybeReleaseTrack(i);
        }
        return skipData;
    }

    /* Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
