/*
 * Coroutine body of arity two that finishes the captured SaveActivity. create makes a new instance
 * bound to the same activity with the given continuation. invoke creates such an instance and runs
 * its body at once with Unit. The body has no suspension points, so invoke returns Unit unless the
 * body throws.
 */
package unnamed;

import com.telsavia.telsavia.SaveActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveActivityFinisher
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final SaveActivity this$0;

    public SaveActivityFinisher(SaveActivity saveActivity,
                        Continuation continuation) {
        super(2, continuation);
        this.this$0 = saveActivity;
    }

    @Override
    public final Continuation create(Object object,
                                           Continuation continuation) {
        return new SaveActivityFinisher(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object,
                               Object object2) {
        // The first argument only reaches create, which does not keep it; the second argument must
        // be a Continuation.
        SaveActivityFinisher finisher = (SaveActivityFinisher)this.create(object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        // finish() runs only after throwOnFailure has returned without throwing.
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
