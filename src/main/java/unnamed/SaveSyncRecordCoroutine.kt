package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An invokable object that stores the given key on a media record, when a key is present.
 */
class SaveSyncRecordCoroutine(
    val key: String?,
    val source: MediaSyncSource,
    val downloadKey: MediaKey
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null key nothing is written.
        if (key != null) {
            val table = source.cache.table
            val now = System.currentTimeMillis()
            val dao = table.dao as MediaDaoImpl
            // The row matched by the download key's id, type and status gets the key and current
            // time.
            eee.d(
                dao.db as xia,
                MediaUpdateCallable(dao, key, now, downloadKey.id, downloadKey.type, downloadKey.status, 1)
            )
        }
    }
}
