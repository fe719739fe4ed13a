package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every call runs its coroutine through executor.runSafely.
 */
public final class SuspendingDelegate implements SharingApi {
    public final SafeRequestExecutor executor;
    public final SharingApi delegate;

    /**
     * delegate is stored as a SharingApi, so any NetworkRepository passed must also be one.
     */
    public SuspendingDelegate(SafeRequestExecutor executor, NetworkRepository delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final Object fetchStringResult(String url, boolean flag, Continuation continuation) {
        // Unlike the other calls, this one passes null rather than false as the first argument.
        return this.executor.runSafely(null, c -> this.delegate.fetchStringResult(url, flag, (Continuation) c), continuation);
    }

    @Override
    public final Object verifyListMatches(String first, List list, String second, Continuation continuation) {
        return this.executor.runSafely(false, c -> this.delegate.verifyListMatches(first, list, second, (Continuation) c), continuation);
    }

    @Override
    public final Object isItemShared(String first, String second, String third, Continuation continuation) {
        return this.executor.runSafely(false, c -> this.delegate.isItemShared(first, second, third, (Continuation) c), continuation);
    }

    @Override
    public final Object updateRole(String collectionId, String contributorId, ContributorRole role, Continuation continuation) {
        return this.executor.runSafely(false, c -> this.delegate.updateRole(collectionId, contributorId, role, (Continuation) c), continuation);
    }
}
