/*
 * Two-argument function that holds three slot functions, a scope, two long values and flags. When
 * invoked with a composer, it lays them out with one of two SlotLayouts methods, chosen by
 * variant.
 */
package unnamed;

public final class ComposeLambdaWrapper3 extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final SuspendFunction2 first, second, third;
    public final Scope scope;
    public final long value1, value2;
    public final int flags;

    // Common constructor for both variants
    public ComposeLambdaWrapper3(SuspendFunction2 first, SuspendFunction2 second, SuspendFunction2 third, Scope scope, long value1, long value2, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scope = scope;
        this.value1 = value1;
        this.value2 = value2;
        this.flags = flags;
    }

    public void compose(Composer2 composer, int changed) {
        switch (variant) {
            case 0:
                // Variant 0 uses SlotLayouts.layout, and any other value uses alternateLayout. The
                // changed argument is not used: the stored flags, with bit 0 set, go through
                // AppUtils.spreadBits instead.
                SlotLayouts.layout(this.first, this.second, this.third, this.scope, this.value1, this.value2, composer, AppUtils.spreadBits(flags | 1));
                break;
            default:
                SlotLayouts.alternateLayout(this.first, this.second, this.third, this.scope, this.value1, this.value2, composer, AppUtils.spreadBits(this.flags | 1));
                break;
        }
    }

    @Override
    public Object invoke(Object composer, Object p2) {
        // The first argument must be a Composer2 and the second a Number, or the casts throw
        // ClassCastException. The result is always UnitValue.INSTANCE.
        compose((Composer2)composer, ((Number)p2).intValue());
        return UnitValue.INSTANCE;
    }
}
