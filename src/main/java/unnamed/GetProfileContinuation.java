/*
 * Resumes the suspend method getProfile of ProfileLocalDataSource, holding its label, saved fields
 * and last result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProfileContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public String L$1;
    public Object result;
    public final ProfileLocalDataSource this$0;

    public GetProfileContinuation(ProfileLocalDataSource profileRepository2, Continuation continuation) {
        super(continuation);
        this.this$0 = profileRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls getProfile again with null as the first argument
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProfile(null, this);
    }
}
