/*
 * Listens for a capture result whose autofocus mode equals afMode and which passes
 * CaptureResults.matchesRequest with timeoutNanos. On a match it completes the controller's
 * pending future with null and clears the field, so later matches find nothing to complete. It
 * returns whether the result matched.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AfLockPredicate implements CaptureResultListener {
    public final FocusController controller;
    public final int afMode;
    public final long timeoutNanos;

    public AfLockPredicate(FocusController controller, int i, long j) {
        this.controller = controller;
        this.afMode = i;
        this.timeoutNanos = j;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FocusController controller = this.controller;
        controller.getClass();
        boolean z = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode && CaptureResults.matchesRequest(totalCaptureResult, this.timeoutNanos);
        if (z) {
            FutureOptions options = controller.pendingFuture;
            if (options != null) {
                options.set(null);
                controller.pendingFuture = null;
            }
        }
        return z;
    }
}
