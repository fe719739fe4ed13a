/*
 * Holds the suspended state of StringPairChecker.check: on resumption it stores the result, sets
 * the sign bit of label and re-enters check with null arguments and itself.
 */
package unnamed;

public final class StringPairCheckerContinuation extends xb2 {
    public Object result;
    public int label;
    public final StringPairChecker checker;

    public StringPairCheckerContinuation(StringPairChecker stringPairChecker, vb2 continuation) {
        super(continuation);
        this.checker = stringPairChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.check(null, null, this);
    }
}
