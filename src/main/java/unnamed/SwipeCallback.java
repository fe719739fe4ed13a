/*
 * Two-argument callback that takes two numbers, launches a coroutine in the stored scope and
 * returns true. The constructor used sets the kind. Kind 0 drives a swipe target with both values
 * and the direction flag. Kind 1 drives a scroll controller with just one of the two values,
 * chosen by the flag.
 */
package unnamed;

public final class SwipeCallback extends LambdaBase implements Function2 {
    public final int kind;
    public final CoroutineScope scope;
    public final boolean toEnd;
    public final Object target;

    public SwipeCallback(CoroutineScope coroutineScope, boolean z, SwipeTarget swipeTarget) {
        super(2);
        this.kind = 0;
        this.scope = coroutineScope;
        this.toEnd = z;
        this.target = swipeTarget;
    }

    public SwipeCallback(boolean z, CoroutineScope coroutineScope, ScrollController scrollController) {
        super(2);
        this.kind = 1;
        this.toEnd = z;
        this.scope = coroutineScope;
        this.target = scrollController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches unbox the arguments the same way, and the kinds differ only inside
                // launchSwipe.
                return launchSwipe(((Number) obj).floatValue(), ((Number) obj2).floatValue());
            default:
                return launchSwipe(((Number) obj).floatValue(), ((Number) obj2).floatValue());
        }
    }

    public final Boolean launchSwipe(float f, float f2) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                boolean z = this.toEnd;
                // The second value is passed before the first, so swapping them changes what the
                // swipe coroutine receives.
                CoroutineUtils.launch(coroutineScope, null, 0, new SwipeTargetCoroutine(z, (SwipeTarget) this.target, f2, f, null), 3);
                return Boolean.TRUE;
            default:
                // With toEnd true the second value is used, otherwise the first. For (10, 25), the
                // scroll gets 25 when toEnd is true and 10 when it is false.
                if (this.toEnd) {
                    f = f2;
                }
                CoroutineUtils.launch(this.scope, null, 0, new ScrollCoroutine((ScrollController) this.target, f, null), 3);
                return Boolean.TRUE;
        }
    }
}
