package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreArgumentLambda extends Lambda implements Function1 {
    public static final IgnoreArgumentLambda INSTANCE = new IgnoreArgumentLambda();

    /**
     * The 1 passed up is the arity, matching the single argument invoke accepts.
     */
    public IgnoreArgumentLambda() {
        super(1);
    }

    /**
     * The argument must not be null, or the check throws. Its value is otherwise ignored,
     * and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
