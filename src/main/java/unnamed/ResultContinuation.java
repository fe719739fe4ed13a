package unnamed;

public final class ResultContinuation extends ContinuationBase3 {
    public Object result;
    public int label;
    public final ResultLoader owner;

    public ResultContinuation(ResultLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this continuation back to load.
        label |= Integer.MIN_VALUE;
        Object obj = ResultLoader.load(this.owner, this);
        // The suspended marker is passed through as is; any other value is wrapped in a
        // ResultValue.
        return obj == CoroutineHelper.getSuspendedMarker() ? obj : new ResultValue(obj);
    }
}
