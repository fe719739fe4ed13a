/*
 * Applies a scoped version to a collection for one page. When the result has no error and a
 * positive version, it updates the version state, refreshes user data according to the current
 * version tag and removes stale versions. Returns true on success and false on a reported error or
 * a thrown exception, and the event log is stopped on every path.
 */
package unnamed

import com.telsavia.commons.utilities.EventLogEntry
import android.util.Log

// Worker for collection loading
class ListingLoader() {
    
    suspend fun loadCollection(
        collection: ScopedVersionMigrator,
        refresher: ViewingUserRefresher,
        eventLog: EventLogStore,
        page: Int?
    ): Boolean {
        // Start a log entry
        val entry: EventLogEntry = eventLog.startEntry
        Log.d(ListingLoader::class.java.simpleName, "INFO load ${collection.scopedVersionName}")
        try {
            // A null page falls back to 3.
            val result = collection.applyScopedVersion(page ?: 3)
            val errMsg = result.error
            val walletId = result.scope
            
            // A reported error returns false without eventLog.onError; only thrown exceptions
            // reach it.
            if (errMsg != null) {
                val s = "ERROR worker loading failed $walletId collections: $errMsg"
                LogHolder.log(0, s)
                return false
            }
            
            // A version of zero or less skips the update, refresh and cleanup but still returns
            // true.
            if (result.scope.version > 0) {
                collection.updateVersionState(walletId)
                
                // refresh data
                when (collection.currentVersion) {
                    // TARGET refreshes everything, null refreshes nothing, and any other tag
                    // refreshes only user state.
                    VersionTag.TARGET -> refresher.refreshAll(1)
                    null -> {}
                    else -> refresher.refreshUserState(1)
                }
                
                // Remove stale data
                collection.removeStaleVersions()
            }
            
            return true
            
        } catch (e: Exception) {
            val s = "ERROR worker loading ${collection.scopedVersionName} collections: $e"
            LogHolder.log(0, s)
            eventLog.handleError(e)
            return false
        } finally {
            eventLog.onStop()
        }
    }
}
