/*
 * Loads one media chunk by streaming its byte range from a data source into an extractor that
 * writes samples to the chunk's output buffers. The first load shifts every sample buffer by
 * startTimeUs and initializes the extractor with clip bounds made relative to that time. Later
 * loads resume from bytesLoaded without reinitializing. cancelLoad may stop the read loop from
 * another thread, and loadCompleted is set only when a load finishes uncanceled.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorMediaChunk extends MediaChunkBase {
    /**
     * Count of bytes read so far from the start of dataSpec; zero marks a first attempt, and a
     * non-zero value makes the next load resume at that offset.
     */
    public long bytesLoaded;
    public volatile boolean canceled;
    public boolean loadCompleted;
    /**
     * Added to chunkIndex by getNextChunkIndex; e.g. chunkIndex 10 with timeOffset 1 gives 11.
     */
    public final int timeOffset;
    public final long startTimeUs;
    public final ChunkSampleExtractor outputListener;

    public ExtractorMediaChunk(MediaDataSource dataSource, LoadSpec dataSpec, androidx.media3.common.b format, int selectionReason, Object selectionData, long startTime, long endTime, long clippedStart, long clippedEnd, long index, int timeOffset, long startTimeUs, ChunkSampleExtractor extractor) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTime, endTime, clippedStart, clippedEnd, index);
        this.timeOffset = timeOffset;
        this.startTimeUs = startTimeUs;
        this.outputListener = extractor;
    }

    @Override
    public final void load() throws IOException {
        if (this.bytesLoaded == 0) {
            ChunkOutput chunkOutput = this.output;
            Checks.checkNotNull(chunkOutput);
            long offset = this.startTimeUs;
            // Each buffer's offset is set to startTimeUs, and formatAdjustmentRequired is raised
            // only for buffers whose offset actually changed.
            for (SampleBuffer sampleBuffer : chunkOutput.sampleBuffers) {
                if (sampleBuffer.sampleOffsetUs != offset) {
                    sampleBuffer.sampleOffsetUs = offset;
                    sampleBuffer.formatAdjustmentRequired = true;
                }
            }
            ChunkSampleExtractor extractor = this.outputListener;
            long clippedStart = this.clippedStartTimeUs;
            // The unset sentinel passes through unchanged; otherwise a bound becomes relative,
            // e.g. clippedStartTimeUs 5000000 with startTimeUs 4000000 gives 1000000.
            long start = clippedStart == -9223372036854775807L ? -9223372036854775807L : clippedStart - this.startTimeUs;
            long clippedEnd = this.clippedEndTimeUs;
            long end = clippedEnd != -9223372036854775807L ? clippedEnd - this.startTimeUs : -9223372036854775807L;
            ((BundledExtractor) extractor).init(chunkOutput, start, end);
        }
        try {
            LoadSpec spec = this.dataSpec.subrange(this.bytesLoaded);
            CountingDataSource source = this.dataSource;
            DataSourceInput input = new DataSourceInput(source, spec.position, source.open(spec));
            try {
                while (!this.canceled) {
                    BundledExtractor bundledExtractor = (BundledExtractor) this.outputListener;
                    SeekPositionHolder holder = BundledExtractor.POSITION_HOLDER;
                    // A result of 0 keeps reading; any result other than 0 or 1 ends the loop, and
                    // cancelation ends it between reads.
                    int result = bundledExtractor.extractor.read(input, holder);
                    // A seek request is not expected while reading a chunk
                    Checks.checkState(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // Kept in a finally block so progress is recorded even when a read throws, letting
                // a retried load resume via subrange.
                this.bytesLoaded = input.position - this.dataSpec.position;
            }
        } finally {
            Icon2.closeQuietly(this.dataSource);
        }
        // A canceled load leaves loadCompleted false even if the extractor reached its end.
        this.loadCompleted = !this.canceled;
    }

    @Override
    public final void cancelLoad() {
        this.canceled = true;
    }

    @Override
    public final long getNextChunkIndex() {
        long count = this.timeOffset;
        return this.chunkIndex + count;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }
}
