/*
 * A continuation for ws1.d. invokeSuspend stores the resumed value, sets the top bit of label, and
 * calls d(null, this) again with this continuation.
 */
package unnamed;

public final class WsContinuation extends xb2 {
    public Object result;
    public int label;
    public final ws1 owner;

    public WsContinuation(ws1 owner, vb2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.owner.d(null, this);
    }
}
