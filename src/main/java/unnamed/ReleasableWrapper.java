/*
 * Wraps an animated result as a closable image whose size queries read the result under this
 * object's lock and report 0 once closed. close detaches the result first and then releases its
 * preview and frame references.
 */
package unnamed;

public final class ReleasableWrapper extends ReleasableImage {
    public AnimatedResult result;
    public final boolean retainable;

    public ReleasableWrapper(AnimatedResult result) {
        this.result = result;
        this.retainable = true;
    }

    @Override
    public final synchronized int getWidth() {
        AnimatedResult animatedResult;
        animatedResult = this.result;
        return animatedResult == null ? 0 : animatedResult.image.width();
    }

    @Override
    public final synchronized int getHeight() {
        AnimatedResult animatedResult;
        animatedResult = this.result;
        return animatedResult == null ? 0 : animatedResult.image.height();
    }

    @Override
    public final void close() {
        AnimatedResult animatedResult;
        // Clearing result under this lock lets a second close call see null and return, so the
        // references are released at most once.
        synchronized (this) {
            animatedResult = this.result;
            if (animatedResult == null) {
                return;
            }
            this.result = null;
        }
        // The release happens outside this lock but under the result's own lock, so size queries
        // on this wrapper do not wait for it.
        synchronized (animatedResult) {
            Brush.release(animatedResult.previewRef);
            animatedResult.previewRef = null;
            Brush.releaseAll(animatedResult.frameRefs);
            animatedResult.frameRefs = null;
        }
    }

    @Override
    public final synchronized int getLimit() {
        AnimatedResult animatedResult;
        animatedResult = this.result;
        return animatedResult == null ? 0 : animatedResult.image.byteSize();
    }

    @Override
    public final synchronized boolean isClosed() {
        return this.result == null;
    }

    @Override
    public final boolean isRetainable() {
        return this.retainable;
    }
}
