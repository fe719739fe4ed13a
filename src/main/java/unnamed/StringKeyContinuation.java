/*
 * A resume frame for the repository's load call. invokeSuspend stores the result, sets the sign
 * bit of label, and calls load again with two null arguments and this frame.
 */
package unnamed;

public final class StringKeyContinuation extends ContinuationBase3 {
    public Object result;
    public SectionRepository repository;
    public String key;
    public String text;
    public final SectionRepository owner;
    public int label;

    public StringKeyContinuation(SectionRepository sectionRepository, CoroutineFrame continuation) {
        super(continuation);
        this.owner = sectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label, which hold the step number, as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
