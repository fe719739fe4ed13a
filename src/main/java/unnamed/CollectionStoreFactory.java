/*
 * Holds the shared database, DAO, deleted cache, limit and safe caller, and passes them to a new
 * ListedCollectionMediator for each listing scope it is asked for.
 */
package unnamed;

import com.telsavia.database.AppDatabase;

public final class CollectionStoreFactory {
    public final AppDatabase database;
    public final ListedCollectionDao store;
    public final ScopedVersionDao scopedVersionDao;
    public final DeletedCache deletedCache;
    public final int limit;
    public final SafeCaller safeCaller;

    public CollectionStoreFactory(AppDatabase appDatabase, ListedCollectionDao collectionRemoteSource, ScopedVersionDao scopedVersionDao, DeletedCache deletedCache, int limit, SafeCaller safeCaller) {
        this.database = appDatabase;
        this.store = collectionRemoteSource;
        this.scopedVersionDao = scopedVersionDao;
        this.deletedCache = deletedCache;
        this.limit = limit;
        this.safeCaller = safeCaller;
    }

    /**
     * Each call builds a fresh ScopedVersionRepository around the same DAO, so mediators share
     * storage but not that repository. A null argument makes checkNotNullParameter throw;
     * scopeName is only checked and is not passed on.
     */
    public final ListedCollectionMediator create(String scopeName, ListingScope loader, LoadStateListener stateListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeName, "scopeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        return new ListedCollectionMediator(this.database, this.store, new ScopedVersionRepository(this.store), this.scopedVersionDao, loader, this.deletedCache, this.limit, stateListener, this.safeCaller);
    }
}
