package unnamed;

public final class OwnerSuspendContinuation extends ContinuationBase3 {
    public final AccountRepository owner;
    public Object result;
    public int label;

    public OwnerSuspendContinuation(AccountRepository accountRepository, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. fetchUserId is then re-entered with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserId(null, this);
    }
}
