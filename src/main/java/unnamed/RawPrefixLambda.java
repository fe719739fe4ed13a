/*
 * Singleton function that prefixes a string with "(raw) ". For example, "abc" becomes "(raw) abc".
 * A null argument is rejected by Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RawPrefixLambda extends Lambda implements Function1 {
    public static final RawPrefixLambda INSTANCE = new RawPrefixLambda();

    public RawPrefixLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        String it = (String) argument;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.stringPlus("(raw) ", it);
    }
}
