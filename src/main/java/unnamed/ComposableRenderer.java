/*
 * Two-argument render callback that a composer invokes. It casts the first argument to the
 * composer, ignores the value of the second, and forwards the captured animate flag and change
 * bits to ComposableContent.render, returning Unit.
 */
package unnamed;

public final class ComposableRenderer extends LambdaBase implements SuspendFunction2 {
    public final boolean $animateCopy;
    public final int $changed;

    public ComposableRenderer(int i, boolean z) {
        super(2);
        this.$animateCopy = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Number) obj2).intValue();
        // ORing with 1 forces the lowest bit of the captured change mask on before
        // AppUtils.spreadBits transforms it; for example, 4 becomes 5.
        int spreadBits = AppUtils.spreadBits(this.$changed | 1);
        ComposableContent.render(this.$animateCopy, composer2, spreadBits);
        return Unit.INSTANCE;
    }
}
