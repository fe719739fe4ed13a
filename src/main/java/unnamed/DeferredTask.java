/*
 * Runnable that defers one of three jobs, chosen by kind, and casts its generic Object fields to
 * the types that job needs. Kind 1 records a value on a DataCollectionOwner. Kind 0 updates a
 * ScreenSession tracker's current screen key and screen info. Any other kind logs a screen_view
 * event through a ScreenViewLogger. All fields are final, so the task runs on the snapshot taken
 * when it was built.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; what target, argument, value and context hold depends on this
     * value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object value;
    public final Object context;
    public final long timestampMillis;

    public DeferredTask(final Object target, final Object argument, final Object value, final Object context, final long timestampMillis, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
        this.context = context;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        final Object context = this.context;
        ScreenInfo screenInfo = null;
        final int kind = this.kind;
        final Object target = this.target;
        final Object value = this.value;
        switch (kind) {
            default: {
                final ScreenViewLogger logger = (ScreenViewLogger) target;
                final Bundle bundle = (Bundle) this.argument;
                final ScreenInfo previousScreen = (ScreenInfo) value;
                final ScreenInfo currentScreen = (ScreenInfo) context;
                final long longValue = this.timestampMillis;
                // screen_name and screen_class are removed from the bundle in place before it
                // becomes the screen_view event parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final DataCollectionManager dataCollectionManager = (DataCollectionManager) logger.service;
                final EventUtils eventUtils = dataCollectionManager.eventUtils;
                DataCollectionManager.checkInitialized(eventUtils);
                logger.logScreenView(previousScreen, currentScreen, longValue, true, eventUtils.toEventParams("screen_view", bundle, null, false));
                return;
            }
            case 1: {
                final DataCollectionOwner dataCollectionOwner = (DataCollectionOwner) target;
                final String s = (String) this.argument;
                final String s2 = (String) value;
                // The argument order differs from the field order: timestamp first, then context,
                // argument and value.
                dataCollectionOwner.recordValue(this.timestampMillis, context, s, s2);
                return;
            }
            case 0: {
                final String s3 = (String) this.argument;
                final ScreenTracker tracker = ((ScreenSession) target).tracker;
                String s4;
                // With a null argument, the tracker is updated only when it holds no key or holds
                // a key equal to value; otherwise run returns and leaves the tracker unchanged.
                if (s3 == null) {
                    s4 = (String) value;
                    tracker.getScheduler().checkOnWorkerThread();
                    final String s5 = tracker.currentScreenKey;
                    if (s5 != null && !s5.equals(s4)) {
                        return;
                    }
                }
                else {
                    // With a non-null argument, a ScreenInfo is built from the timestamp, context
                    // and argument, and it is stored whatever key the tracker held.
                    final String s6 = (String) context;
                    screenInfo = new ScreenInfo(this.timestampMillis, s6, s3);
                    s4 = (String) value;
                    tracker.getScheduler().checkOnWorkerThread();
                    final String s7 = tracker.currentScreenKey;
                    if (s7 != null) {
                        s7.equals(s4);
                    }
                }
                // Key and screen are written together; in the null-argument branch the screen
                // becomes null.
                tracker.currentScreenKey = s4;
                tracker.currentScreen = screenInfo;
            }
        }
    }
}
