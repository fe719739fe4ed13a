/*
 * Holds the fixed description of one chunk to load: the request, track type and format, selection
 * reason and data, and its start and end times in microseconds. The given source is wrapped in a
 * StatsDataSource, and each instance takes a unique id from a shared counter.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract class BaseMediaChunk implements Loadable {
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long chunkUid;

    public BaseMediaChunk(DataSource dataSourceToWrap, DataSpec dataSpec, int i, Format format, int i2, Object obj, long j, long j2) {
        this.dataSource = new StatsDataSource(dataSourceToWrap);
        this.dataSpec = dataSpec;
        this.trackType = i;
        this.trackFormat = format;
        this.trackSelectionReason = i2;
        this.trackSelectionData = obj;
        this.startTimeUs = j;
        this.endTimeUs = j2;
        this.chunkUid = UriRequestHelper.counter.getAndIncrement();
    }
}
