/*
 * Media source that plays a single subtitle as its own track. The constructor derives a MediaItem,
 * a track format and a DataSpec from the subtitle, plus a fixed timeline. prepareSource stores the
 * transfer listener and publishes that timeline; createPeriod then builds a SourceMediaPeriod from
 * those pieces and the stored listener, so calling it before prepareSource passes a null listener.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class MediaItemSource extends RequestContext {
    public final long timeUnset;
    public final androidx.media3.common.b format;
    public final MediaItem mediaItem;
    public final DataSpec dataSpec;
    public final boolean useManagedState;
    public final HandleProvider dataSourceFactory;
    public final SinglePeriodTimeline timeline;
    public final ImageStore drmProvider;
    public TransferListener transferListener;

    public MediaItemSource(String trackGroupId, BaseTextStyle subtitle, HandleProvider dataSourceFactory,
                              ImageStore drmProvider, boolean useManagedState, Object payload) {
        this.dataSourceFactory = dataSourceFactory;
        // Equals Long.MIN_VALUE + 1, the value Media3 uses for an unset time.
        this.timeUnset = -9223372036854775807L;
        this.drmProvider = drmProvider;
        this.useManagedState = useManagedState;
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        // The item's own URI is empty; the subtitle is reached only through its subtitle
        // configuration and the DataSpec.
        mediaItemBuilder.uri = Uri.EMPTY;
        String uri = subtitle.uri.toString();
        // Serves only as a null check, throwing NullPointerException if the string is null.
        uri.getClass();
        mediaItemBuilder.mediaId = uri;
        mediaItemBuilder.subtitleConfigurations = QueryFactory.copyOf(QueryFactory.of(subtitle));
        mediaItemBuilder.tag = payload;
        MediaItem mediaItem = mediaItemBuilder.build();
        this.mediaItem = mediaItem;
        MediaFormatBuilder mediaFormatBuilder = new MediaFormatBuilder();
        String mimeType = subtitle.mimeType;
        // A subtitle without a MIME type gets the placeholder text/x-unknown instead of null.
        mediaFormatBuilder.sampleMimeType = mimeType == null ? "text/x-unknown" : mimeType;
        mediaFormatBuilder.language = subtitle.language;
        mediaFormatBuilder.selectionFlags = subtitle.selectionFlags;
        mediaFormatBuilder.roleFlags = subtitle.roleFlags;
        mediaFormatBuilder.label = subtitle.label;
        String id = subtitle.id;
        // The subtitle's own id wins; trackGroupId is used only when that id is null.
        mediaFormatBuilder.id = id == null ? trackGroupId : id;
        this.format = new androidx.media3.common.b(mediaFormatBuilder);
        Map<String, String> emptyMap = Collections.emptyMap();
        Uri subtitleUri = subtitle.uri;
        // Fails before the DataSpec is built if the subtitle has no URI.
        Assertions.checkNotNull(subtitleUri, "The uri must be set.");
        this.dataSpec = new DataSpec(subtitleUri, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
        // The timeline carries an unset duration and the MediaItem built above.
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, true, false, mediaItem);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        // Each call makes a new period sharing this source's DataSpec and format; the period id
        // only feeds the event dispatcher, while allocator and position are unused.
        return new SourceMediaPeriod(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.timeUnset, this.drmProvider, createEventDispatcher(mediaPeriodId), this.useManagedState);
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceError() {
    }

    @Override
    public final void prepareSource(TransferListener transferListener) {
        // The listener is kept for later createPeriod calls, and the fixed timeline is published
        // at once.
        this.transferListener = transferListener;
        refreshSourceInfo(this.timeline);
    }

    /**
     * The cast means only periods made by createPeriod can be released here; it releases that
     * period's loader.
     */
    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((SourceMediaPeriod) mediaPeriod).loader.release(null);
    }

    @Override
    public final void releaseSource() {
    }
}
