package unnamed;

import java.util.List;

/**
 * Every call runs its coroutine through dispatcher.runSafely.
 */
public final class SuspendingDelegate implements ItemRepository2 {
    public final SafeRequestExecutor dispatcher;
    public final ItemRepository2 delegate;

    /**
     * delegate is stored as an ItemRepository2, so any NetworkRepository passed must also be one.
     */
    public SuspendingDelegate(SafeRequestExecutor dispatcher, NetworkRepository delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public final Object requestByUrl(String url, boolean flag, vb2 continuation) {
        // Unlike the other three calls, this one passes null rather than ap0.a(false) as the first
        // argument.
        return this.dispatcher.runSafely(null, continuation, new RequestByUrlCoroutine(this, url, flag, null));
    }

    @Override
    public final Object assignRole(String first, String second, Role role, vb2 continuation) {
        return this.dispatcher.runSafely(ap0.a(false), continuation, new AssignRoleCoroutine(this, first, second, role, null));
    }

    @Override
    public final Object fetchItems(String first, List list, String second, vb2 continuation) {
        return this.dispatcher.runSafely(ap0.a(false), continuation, new FetchItemsCoroutine(this, first, list, second, null));
    }

    @Override
    public final Object submit(String first, String second, String third, vb2 continuation) {
        return this.dispatcher.runSafely(ap0.a(false), continuation, new SubmitCoroutine(this, first, second, third, null));
    }
}
