package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ViewingUserRefresher(
    private val repoFactory: LoaderFactory,
    explore: ListingScope,
    private val userLoaderFactory: UserLoaderFactory,
    private val imageFileRepo: LocalImageCache,
    private val viewingUser: ScopeStateHolder,
    private val context: Context?,
    private val scope: CoroutineScope,
    private val errorLog: ErrorLog
) {
    private val repository = repoFactory.createLoader(explore, errorLog)
    /**
     * Loads the explore repository and, while it has no active version, waits and
     * tries again up to [times] more times.
     */
    suspend fun refreshAll(times: Int) {
      // The worker gets the scope property as its last argument.
      val worker = ViewingUserWorker(
        context, ExploreCollectionsRepository::class.java,
          QueryProvider.EXPLORE,
          imageFileRepo,
          viewingUser,
          scope
      )
      worker.load(repository)
      // retry until the repository has an active version.
      if (repository.getActiveVersion() == null && times > 0) {
        awaitItems(repository, 1, false, LoadDefaults.waitPolicy)
        refreshAll(times - 1)
      }
    }
    /**
     * The listings that the collection-list loader keeps fresh: explore's, and the viewing user's
     * most recently updated collections in each of [spaces].
     */
    fun listings(spaces: List<AccountScope>): List<ScopedVersionMigrator> {
      val userId = viewingUser.getSession().userId ?: return listOf(ScopedVersionMigrator(repository.loader.scopeName(), repository))
      val own = spaces.map { space ->
        repoFactory.createLoader(userLoaderFactory.create(SortOrder.UPDATED, UserSpace(userId, space.id, space.type, space.fullId), errorLog), errorLog)
      }
      return (listOf(repository) + own).map { ScopedVersionMigrator(it.loader.scopeName(), it) }
    }

    /** refreshUserState in the background (a save's refresh of the user's lists: the save does not wait for it). */
    fun refresh(times: Int) {
        scope.launch { refreshUserState(times) }
    }

    /**
     * Loads the viewing user's repository and, while it has no active version, waits and
     * tries again up to [times] more times.
     */
    suspend fun refreshUserState(times: Int) {
      val spaceInfo = viewingUser.createSpaceInfo()

      val subscriptionWorker = ViewingUserWorker(
        context = context,
        loadedClass = UpdatedCollectionsRepository::class.java,
        queryProvider = QueryProvider.USER,
        imageFileRepository = imageFileRepo,
        viewingUser = viewingUser,
        scope = scope
      )

      val subscriptionQuery = userLoaderFactory.create(
        SortOrder.UPDATED,
        spaceInfo, errorLog
      )
      val subscriptionSpaceRepository = repoFactory.createLoader(
        subscriptionQuery,
        errorLog
      )
      subscriptionWorker.load(subscriptionSpaceRepository)
      // Without space info, the subscription repository loads and no retry follows.
      if (spaceInfo == null) return

      val snapshotQuery = spaceInfo
      val userQuery = userLoaderFactory.create(
        SortOrder.UPDATED,
        snapshotQuery, errorLog
      )
      val userRepository = repoFactory.createLoader(
        userQuery,
        errorLog
      )
      // retry until the repository has an active version.
      if (userRepository.getActiveVersion() == null && times > 0) {
        awaitItems(userRepository, 1, false, LoadDefaults.waitPolicy)
        refreshUserState(times - 1)
      }
    }
  }
