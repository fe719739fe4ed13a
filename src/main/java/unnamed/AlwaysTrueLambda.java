/*
 * A single shared one-argument Kotlin lambda that accepts any non-null value and always returns
 * Boolean.TRUE, so it can serve as a predicate that keeps everything.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueLambda extends Lambda<Object> implements Function1<Object, Object> {
    public static final AlwaysTrueLambda INSTANCE;

    static {
        INSTANCE = new AlwaysTrueLambda();
    }

    public AlwaysTrueLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // A null argument makes this check throw instead of returning true.
        Intrinsics.checkNotNullParameter(o, "it");
        return Boolean.TRUE;
    }
}
