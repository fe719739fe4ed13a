/*
 * Supplies the same fade-in transition, built from fixed tween arguments, on every call; the scope
 * argument is cast but never read, and INSTANCE is a shared singleton.
 */
package unnamed;

public final class SpringSpecProvider extends LambdaBase implements SuspendFunction1 {
    public static final SpringSpecProvider INSTANCE = new SpringSpecProvider();

    public SpringSpecProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ContentTransitionScope scope = (ContentTransitionScope) scopeArg;
        return Transitions.fadeIn(AnimationSpecs.tween(700, 0, null, 6), 2);
    }
}
