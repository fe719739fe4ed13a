/*
 * Presents a DASH manifest as a timeline with one window whose periods are the manifest's periods.
 * Period uids are Integers offset by firstPeriodIndex. For moving live streams, window queries
 * shift the position in the window: they walk the periods and align the position to a segment in
 * the first type-2 adaptation set. Period queries derive each period's duration and window offset
 * from the manifest's millisecond values, converted by ArrayUtil.msToUs.
 */
package unnamed;

import java.util.List;

public final class ManifestTimeline extends ResponseData {
  public final long windowStartTimeUs;
  public final long windowDurationUs;
  public final long defaultPositionUs;
  public final int firstPeriodIndex;
  public final long windowOffsetInFirstPeriodUs;
  public final long durationUs;
  public final long positionInWindowUs;
  public final DashManifest manifest;
  public final MediaItemHolder mediaItem;
  public final LiveConfigHolder liveConfiguration;

  public ManifestTimeline(
      long windowStartTimeUs,
      long windowDurationUs,
      long defaultPositionUs,
      int firstPeriodIndex,
      long windowOffsetInFirstPeriodUs,
      long durationUs,
      long positionInWindowUs,
      DashManifest manifest,
      MediaItemHolder mediaItem,
      LiveConfigHolder liveConfiguration) {
    // A static manifest must come without a live configuration and a dynamic one with one; any
    // mismatch fails the argument check.
    Checks.checkArgument(manifest.dynamic == (liveConfiguration != null));
    this.windowStartTimeUs = windowStartTimeUs;
    this.windowDurationUs = windowDurationUs;
    this.defaultPositionUs = defaultPositionUs;
    this.firstPeriodIndex = firstPeriodIndex;
    this.windowOffsetInFirstPeriodUs = windowOffsetInFirstPeriodUs;
    this.durationUs = durationUs;
    this.positionInWindowUs = positionInWindowUs;
    this.manifest = manifest;
    this.mediaItem = mediaItem;
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Uids are firstPeriodIndex plus the index. For example, with firstPeriodIndex 5 and 3
    // periods, uid 6 maps to 1 and uid 8 gives -1.
    if (!(uid instanceof Integer)) {
      return -1;
    }
    int periodIndex = ((Integer) uid) - firstPeriodIndex;
    return periodIndex >= 0 && periodIndex < getPeriodCount()
        ? periodIndex
        : -1;
  }

  @Override
  public final Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    // Only index 0 passes, because there is exactly one window.
    Checks.checkIndex(windowIndex, 1);
    long positionInWindowUs = this.positionInWindowUs;
    DashManifest manifest = this.manifest;
    // The stream counts as moving live only when it is dynamic, its minUpdatePeriodUs differs from
    // the sentinel -9223372036854775807L and its durationUs equals that sentinel.
    int isMovingLive =
        manifest.dynamic
                && manifest.minUpdatePeriodUs != -9223372036854775807L
                && manifest.durationUs == -9223372036854775807L
            ? 1
            : 0;
    // Leaves the adjustment early once the projected position runs past the duration.
    adjustPosition:
    if (isMovingLive != 0) {
      // A positive projection moves the position forward. If the result passes durationUs, the
      // position becomes the sentinel and the period walk and segment alignment are skipped.
      if (defaultPositionProjectionUs > 0) {
        positionInWindowUs += defaultPositionProjectionUs;
        if (positionInWindowUs > durationUs) {
          positionInWindowUs = -9223372036854775807L;
          break adjustPosition;
        }
      }
      // Subtracts each period's duration until the position falls inside a period or the last
      // period is reached. For example, durations of 10 s and 20 s with a position of 15 s land in
      // period 1 at 5 s.
      long periodPositionUs = windowOffsetInFirstPeriodUs + positionInWindowUs;
      long periodDurationMs = ArrayUtil.msToUs(manifest.getPeriodDurationMs(0));
      int periodIndex = 0;
      while (periodIndex < manifest.getPeriodCount() - 1
          && periodPositionUs >= periodDurationMs) {
        periodPositionUs -= periodDurationMs;
        periodIndex++;
        periodDurationMs = ArrayUtil.msToUs(manifest.getPeriodDurationMs(periodIndex));
      }
      ManifestPeriod period = manifest.getPeriod(periodIndex);
      List adaptationSets = period.adaptationSets;
      int videoAdaptationSetIndex = -1;
      // Picks the first adaptation set whose type is 2. If there is none, the position is left as
      // computed.
      for (int i = 0; i < adaptationSets.size(); i++) {
        if (((AdaptationGroup) adaptationSets.get(i)).type == 2) {
          videoAdaptationSetIndex = i;
          break;
        }
      }
      if (videoAdaptationSetIndex != -1) {
        // Only the first representation of that set is consulted.
        TrackRepresentation representation =
            (TrackRepresentation)
                ((AdaptationGroup) period.adaptationSets.get(videoAdaptationSetIndex))
                    .representations.get(0);
        SegmentIndex segmentIndex = representation.getIndex();
        // When there is an index that reports segments, the position moves by the gap between the
        // time getTimeUs returns for the located segment and the position within the period.
        if (segmentIndex != null
            && segmentIndex.getSegmentCount(periodDurationMs) != 0) {
          long segmentNum = segmentIndex.getSegmentNum(periodPositionUs, periodDurationMs);
          long firstAvailableSegmentNum = segmentIndex.getTimeUs(segmentNum);
          positionInWindowUs +=
              firstAvailableSegmentNum - periodPositionUs;
        }
      }
    }
    // The moving-live flag is recomputed with the same test as above. The window spans periods 0
    // through getPeriodCount() - 1.
    window.set(
        Window.SINGLE_WINDOW_UID,
        mediaItem,
        manifest,
        windowStartTimeUs,
        windowDurationUs,
        defaultPositionUs,
        true,
        manifest.dynamic
            && manifest.minUpdatePeriodUs != -9223372036854775807L
            && manifest.durationUs == -9223372036854775807L,
        liveConfiguration,
        positionInWindowUs,
        durationUs,
        0,
        getPeriodCount() - 1,
        windowOffsetInFirstPeriodUs);
    return window;
  }

  @Override
  public final int getPeriodCount() {
    return manifest.getPeriodCount();
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    Checks.checkIndex(periodIndex, getPeriodCount());
    // The id and the uid are filled in only when setIds is true; otherwise both are null.
    Object id = setIds ? manifest.getPeriod(periodIndex).id : null;
    Object uid = setIds ? firstPeriodIndex + periodIndex : null;
    long periodDurationUs = ArrayUtil.msToUs(manifest.getPeriodDurationMs(periodIndex));
    // A period's position in the window is its start time minus the first period's start,
    // converted, minus windowOffsetInFirstPeriodUs. The first period therefore gets the negated
    // offset.
    long positionInWindowUs =
        ArrayUtil.msToUs(
                manifest.getPeriod(periodIndex).startMs
                    - manifest.getPeriod(0).startMs)
            - windowOffsetInFirstPeriodUs;
    period.set(
        id,
        uid,
        0,
        periodDurationUs,
        positionInWindowUs,
        AdGroupState.EMPTY,
        false);
    return period;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    Checks.checkIndex(periodIndex, getPeriodCount());
    return firstPeriodIndex + periodIndex;
  }
}
