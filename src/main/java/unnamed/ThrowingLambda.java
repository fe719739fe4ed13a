/*
 * Zero-argument function whose invoke throws for every kind: throw null raises
 * NullPointerException, so no call ever returns a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThrowingLambda extends Lambda implements Function0 {
    public final int kind;

    public ThrowingLambda(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
