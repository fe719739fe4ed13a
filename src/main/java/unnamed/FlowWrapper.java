package unnamed;

public final class FlowWrapper implements AsyncSource {
    public final SafeRequestExecutor scope;
    public final AsyncSource flow;

    public FlowWrapper(SafeRequestExecutor safeRequestExecutor, NetworkRepository networkRepository) {
        super();
        this.scope = safeRequestExecutor;
        this.flow = networkRepository;
    }

    @Override
    public final Object collect(SuspendContinuation continuation) {
        // Runs a SuspendFetchJob holding this wrapper through scope.runSafely.
        return this.scope.runSafely(null, continuation, new SuspendFetchJob(this, null));
    }
}
