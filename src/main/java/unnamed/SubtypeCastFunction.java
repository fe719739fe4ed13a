/*
 * Shared function that narrows a coroutine context element to an AbstractDispatcher, returning
 * null for any other element.
 */
package unnamed;

public final class SubtypeCastFunction extends LambdaBase implements SuspendFunction1 {
    public static final SubtypeCastFunction INSTANCE = new SubtypeCastFunction();

    @Override
    public final Object invoke(final Object obj) {
        final CoroutineContext.ContextElement element = (CoroutineContext.ContextElement) obj;
        // A null argument passes the cast, fails instanceof, and so also yields null.
        return element instanceof AbstractDispatcher ? (AbstractDispatcher) element : null;
    }

    public SubtypeCastFunction()
    {
        super(1);
    }
}
