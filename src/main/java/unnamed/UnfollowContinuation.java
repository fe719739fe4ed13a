/*
 * Continuation state for ProfileRepository.unfollow. On resume it stores the result in savedInput,
 * sets the top bit of resumeMarker and calls unfollow again with a null first argument and itself.
 * The saved fields carry state across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UnfollowContinuation extends ContinuationBase {
    public final ProfileRepository owner;
    public int resumeMarker;
    public String savedName;
    public Object savedResult;
    public Object savedInput;

    public UnfollowContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.unfollow(null, this);
    }
}
