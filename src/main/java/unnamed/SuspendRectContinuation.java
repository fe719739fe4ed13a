/*
 * Keeps the state of CollectionImageSaver.uploadFromUri across suspension; resuming stores the
 * result and re-enters that method with this object.
 */
package unnamed;

import android.graphics.Rect;

public final class SuspendRectContinuation extends ContinuationBase3 {
    public Rect bounds;
    public CollectionImageSaver owner;
    public final CollectionImageSaver host;
    public Object result;
    public int state;

    public SuspendRectContinuation(CollectionImageSaver collectionImageSaver, Continuation continuation) {
        super(continuation);
        this.host = collectionImageSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of state while keeping its low bits, before re-entering the method.
        this.state |= Integer.MIN_VALUE;
        return this.host.uploadFromUri(null, this);
    }
}
