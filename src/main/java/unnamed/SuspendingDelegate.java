package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Every call runs its coroutine through dispatcher.runSafely.
 */
public final class SuspendingDelegate implements ItemRepository2 {
    public final SafeRequestExecutor dispatcher;
    public final NetworkRepository delegate;

    /**
     * Each call goes to the NetworkRepository's sharing call of the same meaning.
     */
    public SuspendingDelegate(SafeRequestExecutor dispatcher, NetworkRepository delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public final Object requestByUrl(String url, boolean flag, Continuation continuation) {
        // Unlike the other three calls, this one passes null rather than ap0.a(false) as the first
        // argument.
        return this.dispatcher.runSafely(null, new RequestByUrlCoroutine(this, url, flag, null), continuation);
    }

    @Override
    public final Object assignRole(String first, String second, Role role, Continuation continuation) {
        return this.dispatcher.runSafely(false, new AssignRoleCoroutine(this, first, second, role, null), continuation);
    }

    @Override
    public final Object fetchItems(String first, List list, String second, Continuation continuation) {
        return this.dispatcher.runSafely(false, new FetchItemsCoroutine(this, first, list, second, null), continuation);
    }

    @Override
    public final Object submit(String first, String second, String third, Continuation continuation) {
        return this.dispatcher.runSafely(false, new SubmitCoroutine(this, first, second, third, null), continuation);
    }
}
