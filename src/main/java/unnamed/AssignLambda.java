/*
 * Two-argument function that stores the second argument into the first one's value field and
 * returns Unit; the value itself is not checked.
 */
package unnamed;

public final class AssignLambda extends LambdaBase implements BinaryFunction {

    public static final AssignLambda INSTANCE = new AssignLambda();

    public AssignLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Target target = (Target) first;
        Value value = (Value) second;
        Checks.checkParameter("$this$set", target);
        target.value = value;
        return UnitValue.INSTANCE;
    }
}
