package unnamed;

import com.telsavia.database.AppDatabase;

/**
 * Holds shared dependencies and builds one CollectionSyncer per listing scope, reusing the same
 * database, store, limit and caller each time.
 */
public final class CollectionStoreFactory {
    public final AppDatabase database;
    public final CollectionRemoteSource store;
    public final ScopedVersionDao loaderFactory;
    public final Logger3 dispatcher;
    public final int limit;
    public final SafeCaller scheduler;

    public CollectionStoreFactory(AppDatabase appDatabase, CollectionRemoteSource collectionRemoteSource, ScopedVersionDao scopedVersionDao, Logger3 dispatcher, int limit, SafeCaller safeCaller) {
        this.database = appDatabase;
        this.store = collectionRemoteSource;
        this.loaderFactory = scopedVersionDao;
        this.dispatcher = dispatcher;
        this.limit = limit;
        this.scheduler = safeCaller;
    }

    /**
     * All three arguments are checked before use. Each call wraps the store in a new
     * ClosableStore, so syncers never share that wrapper.
     */
    public final CollectionSyncer create(String scopeName, ListingScope loader, StateListener2 stateListener) {
        Preconditions.checkParameter("scopeName", scopeName);
        Preconditions.checkParameter("loader", loader);
        Preconditions.checkParameter("stateListener", stateListener);
        return new CollectionSyncer(this.database, this.store, new ClosableStore(this.store), this.loaderFactory, loader, this.dispatcher, this.limit, stateListener, this.scheduler);
    }
}
