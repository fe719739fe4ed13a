/*
 * Holds the suspended state of ProfileRepository.saveProfile. On resume it keeps the result and
 * re-enters saveProfile with a null argument and this object.
 */
package unnamed;

import com.telsavia.commons.data.Profile;
import kotlin.coroutines.Continuation;

public final class ProfileContinuation extends ContinuationBase3 {
    public Profile profile;
    public int label;
    public final ProfileRepository owner;
    public Object result;
    public ProfileRepository source;

    public ProfileContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProfile(null, this);
    }
}
