/*
 * Shared one-argument function that reads its argument as an int and returns Unit, with no other
 * effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntNoOpFunction extends Lambda implements Function1 {
    public static final IntNoOpFunction INSTANCE = new IntNoOpFunction();

    public IntNoOpFunction() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
