/*
 * One-argument function that turns a PropertyDescriptor into a FocusCropStrategy through
 * FocusCropStrategy.from; any other argument type fails the cast.
 */
package unnamed;

public final class MapToResultLambda extends LambdaBase implements UnaryFunction {

    public static final MapToResultLambda INSTANCE = new MapToResultLambda();

    public MapToResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        PropertyDescriptor descriptor = (PropertyDescriptor) value;
        Checks.checkParameter("it", descriptor);
        return FocusCropStrategy.from(descriptor);
    }
}
