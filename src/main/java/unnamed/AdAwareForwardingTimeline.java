/*
 * Wraps another timeline and adjusts the periods it reports. After the delegate fills a period,
 * that period's window is looked up in a reused scratch window. A live window gets its period
 * reset with AdPlaybackDefaults.NONE; any other window gets the period marked as a placeholder.
 * Windows pass through unchanged.
 */
package unnamed;

public final class AdAwareForwardingTimeline extends DelegatingTimeline {
    public final Object state;
    /**
     * Scratch window shared by every getPeriod call on this instance, so those calls must not
     * overlap.
     */
    public final Object windowBuffer = new TimelineWindow();

    public AdAwareForwardingTimeline(TimelineSource eventBus, ResponseData responseData) {
        super(responseData);
        this.state = eventBus;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        TimelinePeriod period2 = super.getPeriod(periodIndex, period, setIds);
        if (windowAt(period2.windowIndex, (TimelineWindow) this.windowBuffer).isLive()) {
            period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackDefaults.NONE, true);
        } else {
            period2.isPlaceholder = true;
        }
        return period2;
    }


    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
