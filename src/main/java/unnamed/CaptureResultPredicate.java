/*
 * Tests capture results against a stored timestamp through ZslState.matchesCaptureResult; every
 * matching result completes the listener with null and returns true, while a mismatch returns
 * false and leaves the listener alone.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultPredicate implements CaptureResultMatcher {
    public final long timestampNs;
    public final FutureOptions listener;

    public CaptureResultPredicate(long j, FutureOptions futureOptions) {
        this.timestampNs = j;
        this.listener = futureOptions;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        if (!ZslState.matchesCaptureResult(totalCaptureResult, this.timestampNs)) {
            return false;
        }
        this.listener.complete(null);
        return true;
    }
}
