/*
 * Records an activity duration for an account, path and version code, stamped with the current
 * wall-clock time, by running an insert on the local database.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RecordActivityTimestamp(recorder: ActivityRecorder, activity: DownloadKey, duration: Float) {
    val offlineRepository = recorder.repositoryHolder.offlineRepository
    val accountIdentifier = activity.accountIdentifier
    val pathIdentifier = activity.pathIdentifier
    val versionCode = activity.versionCode
    val contextTimestamp = System.currentTimeMillis()
    // Both casts throw ClassCastException when the dao or its database has another type.
    val dao = offlineRepository.dao as AppDatabase2
    runInDatabase(
        dao.database as LocalDatabase,
        InsertActivityTimestamp(dao, duration, contextTimestamp, accountIdentifier, pathIdentifier, versionCode)
    )
}
