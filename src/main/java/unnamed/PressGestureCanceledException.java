/*
 * A CancellationException with a fixed message marking a canceled press gesture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PressGestureCanceledException extends CancellationException {
    public PressGestureCanceledException() {
        super("The press gesture was canceled.");
    }
}
