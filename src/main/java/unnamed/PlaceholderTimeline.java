/*
 * Wraps another timeline and hides two uids from callers: period uid replacedUid is reported as
 * PLACEHOLDER_UID, and window uid windowUid as WindowInfo.DEFAULT_WINDOW_UID. getIndexOfPeriod
 * reverses the period mapping, so a uid handed out by getUidOfPeriod or getPeriod still resolves.
 */
package unnamed;

public final class PlaceholderTimeline extends WrappingTimeline {
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object windowUid;
    public final Object replacedUid;

    public PlaceholderTimeline(ResponseData mediaSourceInfoHolder, Object windowUid, Object replacedUid) {
        super(mediaSourceInfoHolder);
        this.windowUid = windowUid;
        this.replacedUid = replacedUid;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // When replacedUid is null, the placeholder itself is looked up in the wrapped timeline.
        if (PLACEHOLDER_UID.equals(obj)) {
            Object replaced = this.replacedUid;
            if (replaced != null) {
                obj = replaced;
            }
        }
        return timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The uid is swapped only when setIds is true; otherwise the wrapped timeline's value
        // stays.
        if (ArrayUtil.areEqual(period.uid, this.replacedUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        if (ArrayUtil.areEqual(uid, this.replacedUid)) {
            return PLACEHOLDER_UID;
        }
        return uid;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long positionProjectionUs) {
        timeline.getWindow(windowIndex, window, positionProjectionUs);
        // Writes into the caller's window object in place and returns that same object.
        if (ArrayUtil.areEqual(window.uid, this.windowUid)) {
            window.uid = WindowInfo.DEFAULT_WINDOW_UID;
        }
        return window;
    }
}
