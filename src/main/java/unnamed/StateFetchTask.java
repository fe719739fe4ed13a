/*
 * Runs one of two store transactions against the uploader's nextRequestStore for the given key,
 * choosing by kind. Kind 0 returns the transaction's result as a boolean, and any other kind
 * returns it as an Iterable.
 */
package unnamed;

public final class StateFetchTask implements ValueSupplier {

    public final int kind;
    public final EventUploader source;
    public final StateKey key;

    public StateFetchTask(EventUploader source, StateKey key, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        StateKey interval = this.key;
        EventUploader eventUploader = this.source;
        switch (i) {
            case 0:
                StateProvider stateProvider = eventUploader.nextRequestStore;
                ((RequestStore)stateProvider).getClass();
                // The transaction gets mode 0 here, and the unboxing cast throws if the store
                // returns anything other than a Boolean.
                return (boolean)((Boolean)((RequestStore)stateProvider).execute(new StoreTransaction((RequestStore)stateProvider, interval, 0)));
            default:
                // Every nonzero kind lands here, so kind 5 behaves like kind 1 and passes 1 to
                // StoreTransaction.
                StateProvider stateProvider2 = eventUploader.nextRequestStore;
                ((RequestStore)stateProvider2).getClass();
                return (Iterable)((RequestStore)stateProvider2).execute(new StoreTransaction((RequestStore)stateProvider2, interval, 1));
        }
    }
}
