package unnamed;

import com.telsavia.database.AppDatabase;

/**
 * Factory for building instances of {@link CollectionListingRepository} for a specific scope.
 */
public final class LoaderFactory {

  /**
   * Every loader this factory creates shares this scope.
   */
  public final int scopeId;
  public final CollectionDao collectionsDao;
  public final ScopedVersionDao scopedVersionDao;
  public final CollectionStoreFactory mediatorFactory;
  public final AppDatabase appDatabase;
  public final Logger5 log;

  public LoaderFactory(
      int scopeId,
      CollectionDao collectionsDao,
      ScopedVersionDao scopedVersionDao,
      CollectionStoreFactory mediatorFactory,
      AppDatabase appDatabase,
      Logger5 log) {
    // scopeId is a primitive and is not checked; the other dependencies must not be null.
    Preconditions.checkNotNullParameter("collectionsDao", collectionsDao);
    Preconditions.checkNotNullParameter("scopedVersionDao", scopedVersionDao);
    Preconditions.checkNotNullParameter("mediatorFactory", mediatorFactory);
    Preconditions.checkNotNullParameter("appDatabase", appDatabase);
    Preconditions.checkNotNullParameter("log", log);
    this.scopeId = scopeId;
    this.collectionsDao = collectionsDao;
    this.scopedVersionDao = scopedVersionDao;
    this.mediatorFactory = mediatorFactory;
    this.appDatabase = appDatabase;
    this.log = log;
  }

  /**
   * Each call builds a new repository. All repositories share this factory's DAOs, database and
   * logger.
   */
  public final CollectionListingRepository createLoader(
      ListingScope loader, ErrorLog errorLog) {
    Preconditions.checkNotNullParameter("loader", loader);
    Preconditions.checkNotNullParameter("errorLog", errorLog);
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
