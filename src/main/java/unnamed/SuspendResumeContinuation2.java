/*
 * Continuation for ProfileRepository.findProfileEntity that records the resumed result and calls
 * back into that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation2 extends ContinuationBase3 {
    public Object result;
    public int label;
    public ProfileRepository capturedRepository;
    public final ProfileRepository owner;

    public SuspendResumeContinuation2(ProfileRepository profileRepository, Continuation completion) {
        super(completion);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findProfileEntity(null, this);
    }
}
