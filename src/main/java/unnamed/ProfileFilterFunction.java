/*
 * Suspend predicate over a Profile. create copies the captured seenCodes set and targetName into a
 * fresh instance that holds the profile, and invokeSuspend computes the answer without suspending.
 */
package unnamed;

import com.telsavia.commons.data.Profile;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProfileFilterFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object profile;
    public final Set seenCodes;
    public final String targetName;

    public ProfileFilterFunction(Set set, String str, Continuation continuation) {
        super(2, continuation);
        this.seenCodes = set;
        this.targetName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new copy, so separate calls don't share the profile field.
        return ((ProfileFilterFunction) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileFilterFunction copy = new ProfileFilterFunction(this.seenCodes, this.targetName, continuation);
        copy.profile = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before the profile is read.
        ResultKt.throwOnFailure(obj);
        Profile profile = (Profile) this.profile;
        // True only when the id is not in seenCodes, the handle is non-empty and the name starts
        // with targetName, ignoring case. For example, targetName "an" matches the name "Anna"
        // with handle "a" if its id is unseen, while an empty handle gives false.
        if (!this.seenCodes.contains(profile.getId()) && profile.getHandle().length() > 0) {
            z = StringsKt.startsWith(profile.getName(), this.targetName, true);
        } else {
            z = false;
        }
        return Boxing.boxBoolean(z);
    }
}
