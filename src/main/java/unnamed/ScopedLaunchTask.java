/*
 * Zero-argument function that starts a sync coroutine for one repository and name. Both cases of
 * invoke call launchTask and then return Unit. launchTask chooses the action by kind,
 * SyncCollectionAction for 0 and SyncAction for any other value, and launches it in the stored
 * scope through CoroutineUtils.launch.
 */
package unnamed;

public final class ScopedLaunchTask extends LambdaBase implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ItemRepository target;
    public final String name;

    @Override
    public final Object invoke() {
        Unit obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                launchTask();
                return obj;
            default:
                launchTask();
                return obj;
        }
    }

    public final void launchTask() {
        CoroutineScope coroutineScope = this.scope;
        ScopedLaunchTask scopedLaunchTask;
        switch (this.kind) {
            case 0:
                ItemRepository itemRepository = this.target;
                CoroutineScope coroutineScope2 = coroutineScope;
                scopedLaunchTask = this;
                CoroutineUtils.launch(coroutineScope2, null, 0, new SyncCollectionAction(itemRepository, scopedLaunchTask.name, null), 3);
                return;
            default:
                ItemRepository itemRepository2 = this.target;
                CoroutineScope coroutineScope3 = coroutineScope;
                scopedLaunchTask = this;
                CoroutineUtils.launch(coroutineScope3, null, 0, new SyncAction(itemRepository2, scopedLaunchTask.name, null), 3);
                return;
        }
    }

    /**
     * The constructor takes scope, repository, name and kind in that order. kind only chooses
     * between the two actions and is not range-checked, so both 1 and -5 select SyncAction.
     */
    public ScopedLaunchTask(CoroutineScope coroutineScope, ItemRepository itemRepository, String str, int i) {
        super(0);
        this.kind = i;
        this.scope = coroutineScope;
        this.target = itemRepository;
        this.name = str;
    }
}
