/*
 * ApiService built around a NetworkRepository source and a SafeRequestExecutor. getLastSyncTime
 * passes null as runSafely's first argument and returns whatever runSafely returns for the
 * continuation.
 */
package unnamed;

public final class FlowWrapper implements ApiService {
    public final SafeRequestExecutor executor;
    public final ApiService source;

    public FlowWrapper(SafeRequestExecutor safeRequestExecutor, NetworkRepository networkRepository) {
        super();
        this.executor = safeRequestExecutor;
        this.source = networkRepository;
    }

    @Override
    public final Object getLastSyncTime(kotlin.coroutines.Continuation continuation) {
        // Runs a SuspendFetchJob holding this wrapper through executor.runSafely.
        return this.executor.runSafely(null, new SuspendFetchJob(this, null), continuation);
    }
}
