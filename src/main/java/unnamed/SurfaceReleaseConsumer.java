/*
 * Consumer that, when called, tears down one SurfaceTexture and its Surface and ignores the value
 * it receives. It then lowers the owner's open-surface count and asks the owner to release itself
 * if idle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer implements ResultConsumer {
    public final SurfaceOwner owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseConsumer(final SurfaceOwner owner, final SurfaceTexture surfaceTexture, final Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(final Object o) {
        final SurfaceOwner owner = this.owner;
        final SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is cleared before release, so no further frame callbacks are
        // delivered for this texture.
        surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) null);
        surfaceTexture.release();
        this.surface.release();
        // The decrement comes before releaseIfIdle, so the owner's count no longer includes this
        // surface when it checks.
        owner.openSurfaceCount--;
        owner.releaseIfIdle();
    }
}
