/*
 * Loads the profile and spaces for an account by passing DetectorFlow.class, the account, the tag
 * "p&s" and an EmitValueContinuation bound to this to the SafeRequestExecutor, returning whatever
 * that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DetectorFlow implements ClassroomSource {
    public final SafeRequestExecutor detector;
    public final KnownUserService source;

    public DetectorFlow(SafeRequestExecutor detector, KnownUserService source) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        this.detector = detector;
        this.source = source;
    }

    @Override
    public final Object loadProfileAndSpaces(AccountId tokens, Continuation continuation) {
        return this.detector.resolveResultWithCallback(DetectorFlow.class, tokens, "p&s", new EmitValueContinuation(this, null), continuation);
    }
}
