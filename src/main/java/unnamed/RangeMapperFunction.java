/*
 * Maps a double through a RangedTransform, clamping it to the transform's range either before or
 * after a transfer function depending on mode.
 */
package unnamed;

public final class RangeMapperFunction extends LambdaBase implements SuspendFunction1 {
    public final int mode;
    public final RangedTransform transform;

    public RangeMapperFunction(RangedTransform transform, int i) {
        super(1);
        this.mode = i;
        this.transform = transform;
    }

    public final Double map(double doubleValue) {
        RangedTransform transform = this.transform;
        // Mode 0 clamps first, so with range 0 to 1 an input of 1.5 becomes outputTransfer(1.0);
        // any other mode applies inputTransfer and clamps its result.
        switch (this.mode) {
            case 0:
                return transform.outputTransfer.apply(MathUtils.clamp(doubleValue, transform.minValue, transform.maxValue));
            default:
                return MathUtils.clamp(transform.inputTransfer.apply(doubleValue), transform.minValue, transform.maxValue);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return map(((Number) obj).doubleValue());
    }
}
