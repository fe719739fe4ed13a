/*
 * Carries the suspended state of saveAvatar between resumptions: its fields keep locals across
 * suspension points, and resuming re-enters saveAvatar with this object.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationBase3 {

    public final ProfileImageRepository owner;
    public Object result;
    public int label;
    public ErrorReporter logger;
    public Bitmap bitmap;
    public MutableStateFlow state;

    public BitmapLoadContinuation(ProfileImageRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        this.result = parameter;
        // In the Kotlin coroutine scheme, the sign bit on label tells the re-entered function that
        // it is resuming this continuation, not starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAvatar(null, null, null, null, null, this);
    }
}
