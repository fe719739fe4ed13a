/*
 * Execution-context element carrying an int flags value, and every instance reports the same
 * static Key. Lookup and key removal delegate to ContextElements, and folding uses the shared
 * combineContext function.
 */
package unnamed;

import java.util.List;

public final class HeaderContextElement implements ExecutionContextElement {
    public static final Logger4 Key;
    public final int flags;

    static {
        Key = new Logger4();
    }

    public HeaderContextElement(int flags, List headers) {
        super();
        Preconditions.checkNotNullParameter("headers", ((Object)headers));
        this.flags = flags;
    }

    @Override
    public final ExecutionContext get(ExecutionContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(Object initial) {
        return MultiCaseFunction.combineContext.invoke(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Preconditions.checkNotNullParameter("context", context);
        // Adding the empty context returns this element unchanged. Any other context folds this
        // element into itself, and the result becomes the combined context.
        return context == EmptyContext.INSTANCE ? this : (ExecutionContext)context.fold(this);
    }

    @Override
    public final ExecutionContextElement minusKey(ExecutionContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final Logger4 getKey() {
        return HeaderContextElement.Key;
    }
}
