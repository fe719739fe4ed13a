package unnamed;

public final class FlowWrapper implements ApiService {
    public final SafeRequestExecutor scope;
    public final ApiService flow;

    public FlowWrapper(SafeRequestExecutor safeRequestExecutor, NetworkRepository networkRepository) {
        super();
        this.scope = safeRequestExecutor;
        this.flow = networkRepository;
    }

    @Override
    public final Object getLastSyncTime(kotlin.coroutines.Continuation continuation) {
        // Runs a SuspendFetchJob holding this wrapper through scope.runSafely.
        return this.scope.runSafely(null, new SuspendFetchJob(this, null), continuation);
    }
}
