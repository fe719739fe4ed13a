/*
 * Pairs a one-argument function with a no-argument callback, storing both exactly as passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {

    public final Function0 callback;

    public final Function1 source;

    public CallbackHolder(Function1 source, Function0 callback) {
        this.callback = callback;
        this.source = source;
        return;
    }
}
