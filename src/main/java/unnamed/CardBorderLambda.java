/*
 * Shared function object that builds a content transition for a transition scope. The enter part
 * combines a fade with a scale from 0.92 about the center, and the exit part is a shorter
 * fade-out.
 */
package unnamed;

public final class CardBorderLambda extends LambdaBase implements SuspendFunction1 {
    public static final CardBorderLambda INSTANCE = new CardBorderLambda();

    public CardBorderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNullParameter("$this$null", (TransitionScope) obj);
        EnterTransitionImpl fade = Transitions.fadeIn(AnimationSpecs.tween(220, 90, null, 4), 2);
        // Built with the same tween arguments as the fade above, so both parts of the enter
        // animation run in step.
        TweenSpecImpl scaleSpec = AnimationSpecs.tween(220, 90, null, 4);
        long origin = TransformOrigins.CENTER;
        EnterTransitionImpl enter = fade.plus(new EnterTransitionImpl(new TransitionData(null, null, null, new ScaleData(0.92f, origin, scaleSpec), 7)));
        ExitTransitionImpl exit = Transitions.fadeOut(AnimationSpecs.tween(90, 0, null, 6), 2);
        return new ContentTransition(enter, exit, 0.0f, 12);
    }
}
