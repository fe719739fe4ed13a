/*
 * Holds a scope id and the DAOs, database and log shared by the listing repositories of that
 * scope. Each call to createLoader combines these with a caller-supplied listing scope into a new
 * CollectionListingRepository. The factory keeps no per-loader state, so one factory can serve any
 * number of loaders.
 */
package unnamed;

import com.telsavia.database.AppDatabase;

/**
 * Factory for building instances of {@link CollectionListingRepository} for a specific scope.
 */
public final class LoaderFactory {

  public final int scopeId;
  public final ListedCollectionDao collectionsDao;
  public final ScopedVersionDao scopedVersionDao;
  public final CollectionStoreFactory mediatorFactory;
  public final AppDatabase appDatabase;
  public final LogStore log;

  public LoaderFactory(
      int scopeId,
      ListedCollectionDao collectionsDao,
      ScopedVersionDao scopedVersionDao,
      CollectionStoreFactory mediatorFactory,
      AppDatabase appDatabase,
      LogStore log) {
    // Each object parameter fails fast with its name if null; scopeId is a primitive and needs no
    // check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopedVersionDao, "scopedVersionDao");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediatorFactory, "mediatorFactory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "log");
    this.scopeId = scopeId;
    this.collectionsDao = collectionsDao;
    this.scopedVersionDao = scopedVersionDao;
    this.mediatorFactory = mediatorFactory;
    this.appDatabase = appDatabase;
    this.log = log;
  }

  /**
   * Each call builds a fresh repository and nothing is cached, so two calls with the same scope
   * give separate instances that share the factory's DAOs and database.
   */
  public final CollectionListingRepository createLoader(
      ListingScope loader, ErrorLog errorLog) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
    // errorLog must be non-null even though the repository is built from the factory's fields and
    // the loader.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorLog, "errorLog");
    return new CollectionListingRepository(
        this.scopeId,
        loader,
        this.collectionsDao,
        this.scopedVersionDao,
        this.mediatorFactory,
        this.appDatabase,
        this.log);
  }
}
