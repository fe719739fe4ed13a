package unnamed

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

class ScopedVersionMigrator(
    val scopedVersionName: String,
    val repository: CollectionListingRepository
) {

    val context: Context? = null

    val currentVersion: VersionTag? = null

    /**
     * Refreshes the listed collections unless the version state changed within the last 10 seconds,
     * then loads the cover images of the listed collections when a context is set.
     */
    suspend fun applyScopedVersion(updateDepth: Int): RefreshResult {
        val currentState = repository.getActiveVersionInfo()
        Log.d(
            this::class.java.simpleName,
            "current version state for ${currentVersion?.name} $scopedVersionName is=$currentState"
        )
        // Skips the refresh if the version changed under 10 seconds ago, e.g. latestVersionAt 1000
        // ms and now 10500 ms returns early because 11000 > 10500.
        if (currentState != null &&
            currentState.latestVersionAt + TimeUnit.SECONDS.toMillis(10) > System.currentTimeMillis()
        ) {
            // changed in last 10 seconds we'll not change again
            Log.d(
                this::class.java.simpleName,
                "ALREADY CHANGED ${currentState.latestVersion}"
            )
            return RefreshResult(currentState.latestVersion)
        }
        // The 50 here matches the updateDepth * 50 rows queried for cover images below.
        val result = repository.refreshCollections(updateDepth, 50, false, Pager<Any, Any>({}, { it }, { _, _ -> null }, kotlinx.coroutines.GlobalScope))
        // An error or a null context returns the refresh result and loads no images.
        if (result.error != null || context == null) {
            return result
        }
        // collect all images to prefetch & load into memory cache
        val imageUris = repository.queryCollections(updateDepth * 50)
            .map { it.coverImage?.url }.filterNotNull()

        imageUris.forEach { uri ->
            val request = Glide.with(context)
                .load(uri)
            val imageTarget = request.submit().get()
            Log.d(
                this::class.java.simpleName,
                "Loaded image ${imageTarget.intrinsicWidth}x${imageTarget.intrinsicHeight}"
            )
        }
        return result
    }

    /**
     * Removes every scoped version except the last active one and two of the versions newer than it.
     */
    suspend fun removeStaleVersions() {
        val activeScope = repository.loader.scopeName()
        val orderedScopes = repository.scopedVersionDao.getVersions(activeScope)
        // last scoped version that is active
        val oldestActiveScopeVersion = orderedScopes.lastOrNull { it.active }
        // keep two of the versions newer than the active one
        val keepVersions = orderedScopes
            .filter { it.scope.version > (oldestActiveScopeVersion?.scope?.version ?: 0L) }
            .take(2)

        // With no active version the threshold is 0, so only the first two versions above 0 in
        // list order are kept. Each other scope is removed in its own transaction.
        orderedScopes.filter { it != oldestActiveScopeVersion && it !in keepVersions }
            .map { it.scope }.forEach {
                repository.database.withTransaction {
                    StaleScopeRemoval(repository, it)
                }
            }
    }

    /**
     * The scope's state update runs inside a transaction on the repository's database.
     */
    suspend fun updateVersionState(scope: CollectionScope) {
        repository.database.withTransaction {
            repository.scopedVersionDao.activate(scope)
        }
    }
}
