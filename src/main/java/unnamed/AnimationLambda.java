/*
 * Serves two lambda bodies that share one instance and are chosen by switchingField. Case 0 picks
 * the finite animation spec for a size change between two transition states. It reads the packed
 * size stored for each state and lets the current SizeTransform choose the spec. Any other value
 * places state at the origin using the layout size from spec, then returns Unit.
 */
package unnamed;

public final class AnimationLambda extends LambdaBase implements SuspendFunction1 {
    public final int switchingField;
    public final Object state;
    public final Object spec;

    public AnimationLambda(Object obj, int i, Object obj2) {
        super(1);
        this.switchingField = i;
        this.state = obj;
        this.spec = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        FiniteAnimationSpec animationSpec;
        int i = this.switchingField;
        Object spec = this.spec;
        Object state = this.state;
        switch (i) {
            case 0:
                AnimateScope animateScope = (AnimateScope) obj;
                Preconditions.checkNotNullParameter("$this$animate", animateScope);
                AnimatedValue animatedValue = (AnimatedValue) ((TransitionState) state).values.get(animateScope.getFrom());
                // A state with no stored value counts as packed size 0, so the factory always
                // receives two sizes.
                long j = animatedValue != null ? ((IntSize) animatedValue.getValue()).packedValue : 0L;
                AnimatedValue animatedValue2 = (AnimatedValue) ((TransitionState) state).values.get(animateScope.getTo());
                long j2 = animatedValue2 != null ? ((IntSize) animatedValue2.getValue()).packedValue : 0L;
                SizeTransform sizeTransform = (SizeTransform) ((TransitionSpec) spec).transformState.getValue();
                // A missing transform and a factory that returns null both fall back to the same
                // spring spec.
                if (sizeTransform != null) {
                    animationSpec = (FiniteAnimationSpec) sizeTransform.specFactory.invoke(new IntSize(j), new IntSize(j2));
                    if (animationSpec == null) {
                        animationSpec = AnimationSpecs.spring(0.0f, null, 7);
                    }
                } else {
                    animationSpec = AnimationSpecs.spring(0.0f, null, 7);
                }
                return animationSpec;
            default:
                Preconditions.checkNotNullParameter("$this$layout", (MeasureScope) obj);
                // Draws no size from obj; the placed size comes only from spec's layout.
                MeasureScope.place((CacheEntry) state, 0, 0, ((PlacementContext) spec).layout.getSize());
                return Unit.INSTANCE;
        }
    }
}
