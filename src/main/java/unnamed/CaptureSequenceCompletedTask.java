/*
 * Stores a session, sequence id and frame number so that running it later reports a completed
 * capture sequence to the owner's callback, on whatever thread runs this Runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedTask implements Runnable {
    public final long frameNumber;
    public final CaptureOwner owner;
    public final int sequenceId;
    public final CameraCaptureSession session;

    public CaptureSequenceCompletedTask(CaptureOwner captureOwner, CameraCaptureSession cameraCaptureSession, int i, long j) {
        this.owner = captureOwner;
        this.session = cameraCaptureSession;
        this.sequenceId = i;
        this.frameNumber = j;
    }

    @Override
    public final void run() {
        this.owner.callback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
