/*
 * Wraps a child source and publishes a placeholder timeline until the child reports its real one,
 * so a period can be created before the child is prepared. A period created early is parked as the
 * active period; when the child's timeline arrives, onChildSourceInfoRefreshed wraps it in a
 * PlaceholderTimeline, maps the placeholder period uid to the child's real uid, corrects the
 * parked period's start position and updates its id. getMediaPeriodIdForChildMediaPeriodId
 * translates uids back the other way. releaseSourceInternal clears the ready and prepared flags so
 * the sequence can run again.
 */
package unnamed;

import android.util.Pair;

public final class MaskingMediaSource extends BaseMediaSource {
    /**
     * Period created before the timeline was ready; its start position and id are patched once the
     * child timeline arrives.
     */
    public MaskingPeriod activePeriod;
    public final boolean atomic;
    /**
     * Guards prepareChildSource so it runs once per preparation cycle, whether started from
     * prepareSourceInternal or from a lazily created period.
     */
    public boolean childPrepared;
    public final TimelinePeriod period;
    public PlaceholderTimeline timeline;
    /**
     * Set by the first child refresh; from then on createPeriod maps ids directly instead of
     * parking the period.
     */
    public boolean timelineReady;
    public final TimelineWindow window;
    /**
     * True when a timeline was supplied up front or a refresh has already happened; refreshes then
     * keep the existing window and replaced uids instead of taking new ones from the child.
     */
    public boolean hasInitialTimeline;

    public MaskingMediaSource(RequestContext requestContext, boolean useLazyPreparation) {
        super(requestContext);
        // Lazy preparation applies only when both the argument and the request context allow it;
        // otherwise prepareSourceInternal prepares the child at once.
        this.atomic = useLazyPreparation && requestContext.isAtomic();
        this.window = new TimelineWindow();
        this.period = new TimelinePeriod();
        ResponseData initialTimeline = requestContext.getResponseData();
        if (initialTimeline != null) {
            // Null uids mean period ids pass through unmapped in createPeriod and
            // getMediaPeriodIdForChildMediaPeriodId.
            this.timeline = new PlaceholderTimeline(initialTimeline, null, null);
            this.hasInitialTimeline = true;
        } else {
            // With no initial timeline, a single-period timeline built from the manifest stands
            // in, tagged with the placeholder window and period uids so later ids can be mapped.
            this.timeline = new PlaceholderTimeline(new SinglePeriodTimeline(requestContext.getManifest()), TimelineWindow.PLACEHOLDER_WINDOW, PlaceholderTimeline.PLACEHOLDER_UID);
        }
    }

    // Clamps the position to just before the end of the period when the period duration is known.
    public final void updatePeriodPosition(long positionUs) {
        MaskingPeriod maskingPeriod = this.activePeriod;
        int childIndex = this.timeline.getIndexOfPeriod(maskingPeriod.mediaPeriodId.periodUid);
        // If the active period's uid is unknown to the current timeline, its start position is
        // left unchanged. Callers check activePeriod for null; it is used here without a check.
        if (childIndex == -1) {
            return;
        }
        this.timeline.getPeriod(childIndex, this.period, false);
        long periodDurationUs = this.period.durationUs;
        if (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs) {
            // Example: a duration of 5,000,000 us and a position of 7,000,000 us give a start of
            // 4,999,999 us; the max with 0 keeps a zero duration from producing -1.
            positionUs = Math.max(0L, periodDurationUs - 1);
        }
        maskingPeriod.startPositionUs = positionUs;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MaskingPeriod createPeriod(MediaPeriodId id, EventDispatcher eventDispatcher, long startPositionUs) {
        MaskingPeriod mediaPeriod = new MaskingPeriod(id, eventDispatcher, startPositionUs);
        // A new period must not yet have a request context; it is given this source's own.
        Assertions.checkState(mediaPeriod.requestContext == null);
        mediaPeriod.requestContext = this.requestContext;
        if (this.timelineReady) {
            Object obj = this.timeline.replacedUid;
            Object obj2 = id.periodUid;
            // Once ready, a period asking for the placeholder uid is pointed at the child's real
            // period uid; any other uid passes through unchanged.
            Object mediaPeriodId = obj != null && obj2.equals(PlaceholderTimeline.PLACEHOLDER_UID) ? this.timeline.replacedUid : obj2;
            mediaPeriod.setMediaPeriodId(id.copyWithPeriodUid(mediaPeriodId));
        } else {
            // Before the timeline is ready, the period is parked as the active one, replacing any
            // earlier parked period, and in lazy mode this is what first prepares the child.
            this.activePeriod = mediaPeriod;
            if (!this.childPrepared) {
                this.childPrepared = true;
                prepareChildSource(null, this.requestContext);
            }
        }
        return mediaPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((MaskingPeriod) mediaPeriod).releasePeriod();
        // Clearing the reference keeps later refreshes from patching a released period.
        if (mediaPeriod == this.activePeriod) {
            this.activePeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Both flags reset so a later prepare repeats the deferral and child preparation;
        // hasInitialTimeline and the current timeline are kept.
        this.timelineReady = false;
        this.childPrepared = false;
        super.releaseSourceInternal();
    }

    @Override
    public final MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(MediaPeriodId id) {
        Object obj = id.periodUid;
        Object obj2 = this.timeline.replacedUid;
        // Reverse of the mapping in createPeriod: the child's real uid is reported outward as the
        // placeholder uid, so ids handed out before the timeline was known stay valid.
        if (obj2 != null && obj2.equals(obj)) {
            obj = PlaceholderTimeline.PLACEHOLDER_UID;
        }
        return id.copyWithPeriodUid(obj);
    }

    @Override
    public final void onChildSourceInfoRefreshed(ResponseData timeline) {
        MediaPeriodId activeMediaPeriodId = null;
        // After the first refresh, later ones keep the uids chosen then and only re-clamp the
        // active period's start to the new period duration.
        if (this.timelineReady) {
            PlaceholderTimeline placeholderTimeline = this.timeline;
            this.timeline = new PlaceholderTimeline(timeline, placeholderTimeline.windowUid, placeholderTimeline.replacedUid);
            MaskingPeriod maskingPeriod = this.activePeriod;
            if (maskingPeriod != null) {
                updatePeriodPosition(maskingPeriod.startPositionUs);
            }
        } else if (timeline.isEmpty()) {
            if (this.hasInitialTimeline) {
                PlaceholderTimeline placeholderTimeline2 = this.timeline;
                this.timeline = new PlaceholderTimeline(timeline, placeholderTimeline2.windowUid, placeholderTimeline2.replacedUid);
            } else {
                this.timeline = new PlaceholderTimeline(timeline, TimelineWindow.PLACEHOLDER_WINDOW, PlaceholderTimeline.PLACEHOLDER_UID);
            }
        } else {
            long defaultPositionProjectionUs;
            timeline.getWindow(0, this.window);
            long windowStartTimeMs = this.window.defaultPositionUs;
            Object obj = this.window.uid;
            MaskingPeriod maskingPeriod2 = this.activePeriod;
            // Without a parked period, the child's default position in its first window is used.
            if (maskingPeriod2 == null) {
                defaultPositionProjectionUs = windowStartTimeMs;
            } else {
                Object obj2 = maskingPeriod2.mediaPeriodId.periodUid;
                this.timeline.getPeriodByUid(obj2, this.period);
                long positionInWindowUs = this.period.positionInWindowUs;
                long startPositionUs = positionInWindowUs + maskingPeriod2.preparePositionUs;
                // The parked period's requested start is its prepare position offset by its
                // period's position in the window; if that equals the placeholder's default
                // position, the child's default wins. For example, offset 0 plus prepare position
                // 0 against a placeholder default of 0 gives the child's default.
                if (startPositionUs == this.timeline.getWindow(0, this.window).defaultPositionUs) {
                    defaultPositionProjectionUs = windowStartTimeMs;
                } else {
                    defaultPositionProjectionUs = startPositionUs;
                }
            }
            // Resolves that window position into the child's first-window period uid and the
            // position within that period.
            Pair<Object, Long> periodPosition = timeline.getPeriodPosition(this.window, this.period, 0, defaultPositionProjectionUs);
            Object result = periodPosition.first;
            long longValue = ((Long) periodPosition.second).longValue();
            // With a known initial timeline the existing uids stay; otherwise the child's window
            // uid and the resolved period uid become the mapping targets.
            if (this.hasInitialTimeline) {
                PlaceholderTimeline placeholderTimeline3 = this.timeline;
                this.timeline = new PlaceholderTimeline(timeline, placeholderTimeline3.windowUid, placeholderTimeline3.replacedUid);
            } else {
                this.timeline = new PlaceholderTimeline(timeline, obj, result);
            }
            MaskingPeriod maskingPeriod3 = this.activePeriod;
            if (maskingPeriod3 != null) {
                // Moves the parked period to the resolved position, clamped to the period
                // duration.
                updatePeriodPosition(longValue);
                MediaPeriodId id = maskingPeriod3.mediaPeriodId;
                Object obj3 = id.periodUid;
                Object obj4 = this.timeline.replacedUid;
                if (obj4 != null && obj3.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
                    obj3 = this.timeline.replacedUid;
                }
                activeMediaPeriodId = id.copyWithPeriodUid(obj3);
            }
        }
        // Both flags are set before the timeline is published, so createPeriod calls from then on
        // take the ready path.
        this.hasInitialTimeline = true;
        this.timelineReady = true;
        refreshSourceInfo(this.timeline);
        if (activeMediaPeriodId != null) {
            MaskingPeriod maskingPeriod4 = this.activePeriod;
            // Throws if the active period was cleared between the mapping step and here.
            maskingPeriod4.getClass();
            maskingPeriod4.setMediaPeriodId(activeMediaPeriodId);
        }
    }

    @Override
    public final void prepareSourceInternal() {
        // In lazy mode the child is prepared only when createPeriod first runs.
        if (!this.atomic) {
            this.childPrepared = true;
            prepareChildSource(null, this.requestContext);
        }
    }
}
