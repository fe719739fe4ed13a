/*
 * Listens for new images on an ImageReader and passes the work to an executor. While holding the
 * lock on the target's secondary object, it posts a SurfaceCallback of kind 10 with the stored
 * callback, unless target.flag is set. The image itself is neither acquired nor read here.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageCallback callback;
    public final Executor executor;
    public final MultiRoleHelper target;

    public ImageAvailableDispatcher(final MultiRoleHelper target, final Executor executor, final ImageCallback callback) {
        this.target = target;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final MultiRoleHelper target = this.target;
        final Executor executor = this.executor;
        final ImageCallback callback = this.callback;
        // The flag is read under this lock, and the task is only queued under it, not run, so the
        // lock is held briefly.
        synchronized (target.secondary) {
            if (!target.flag) {
                executor.execute(new SurfaceCallback(target, 10, callback));
            }
        }
    }
}
