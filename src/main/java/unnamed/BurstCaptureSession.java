/*
 * Forwards camera capture calls to a CameraCaptureSession held by the base class. The
 * repeating-request path catches any Throwable and rethrows it unchecked through sneakyThrow,
 * while the burst path declares CameraAccessException instead.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class BurstCaptureSession extends CameraSessionBase {

    public BurstCaptureSession(CameraCaptureSession captureSession) {
        // The session goes to the base class, which keeps it in the session field that both
        // capture methods cast back.
        super(captureSession, null);
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback listener) {
        try {
            CameraCaptureSession session = (CameraCaptureSession) this.session;
            return session.setSingleRepeatingRequest(request, executor, listener);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the outer throw only lets the compiler accept
            // that no value is returned here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int captureBurst(ArrayList requests, Executor executor, SessionCaptureCallback listener) throws CameraAccessException {
        CameraCaptureSession session = (CameraCaptureSession) this.session;
        return session.captureBurstRequests(requests, executor, listener);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
