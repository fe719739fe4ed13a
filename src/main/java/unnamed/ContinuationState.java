/*
 * Continuation frame for Resolver.resolve. invokeSuspend stores the resumed result, sets the
 * label's sign bit, then calls resolve again with null arguments and this frame so it can
 * continue.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase3 {
    public Object result;
    public int label;
    public final Resolver this$0;

    public ContinuationState(Resolver resolver, Continuation continuation) {
        super(continuation);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.resolve(null, null, this);
    }
}
