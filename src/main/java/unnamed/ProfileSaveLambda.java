/*
 * Wraps ProfileDao inserts as one-argument functions whose argument is the continuation. Kind 0
 * inserts a single ProfileEntity, and any other kind inserts an array of ProfileDraft. The result
 * is whatever the DAO call returns.
 */
package unnamed;

import com.telsavia.database.profiles.ProfileEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ProfileSaveLambda implements Function1 {
    public final int $kind;
    public final ProfileDao $owner;
    public final Object $payload;

    public ProfileSaveLambda(ProfileDao $owner, Object $payload, int $kind) {
        this.$kind = $kind;
        this.$owner = $owner;
        this.$payload = $payload;
    }

    @Override
    public final Object invoke(Object p1) {
        int $kind = this.$kind;
        ProfileDao dao = this.$owner;
        Object payload = this.$payload;
        switch ($kind) {
            case 0: {
                // payload must match the kind, a ProfileEntity for 0 and a ProfileDraft array
                // otherwise, or the cast throws.
                ProfileEntity entity = (ProfileEntity) payload;
                Continuation continuation = (Continuation) p1;
                return ProfileDaoCalls.insertProfile(dao, entity, continuation);
            }
            default: {
                ProfileDraft[] profiles = (ProfileDraft[]) payload;
                Continuation continuation = (Continuation) p1;
                return ProfileDaoCalls.insertProfiles(dao, profiles, continuation);
            }
        }
    }
}
