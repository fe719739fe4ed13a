/*
 * Uploads a media record through MediaUploadQueue, first storing a changed upload constraint. When
 * the record's constraint differs from the requested one, it runs the DAO's constraint update
 * statement and builds a new UploadRecord carrying the new constraint. Otherwise the record is
 * used as given. It then logs, attaches a ProgressTracker wrapping the listener under the record's
 * key, and hands the record to MediaUploadQueue.upload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An invokable object wrapper that will upload a specified media to the backend.
 */
class UploadMediaCoroutine(
    val repository: MediaUploadQueue,
    val media: UploadRecord,
    val constraint: UploadConstraint,
    val listener: CompletionCallback
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val compressor = repository.compressor
        var current = media

        current.apply {
            // The database write and the copy are skipped when the constraints are already equal.
            if (uploadConstraint != this@UploadMediaCoroutine.constraint) {
                val table = compressor.table
                val constraintName = this@UploadMediaCoroutine.constraint.name
                val now = System.currentTimeMillis()
                val dao = table.dao as MediaDaoImpl
                (dao.db as xia).b()
                // The constraint name, the current time, and the key's id, type and status (as a
                // Long) are passed with positions 1 to 5.
                val statement = (dao.updateConstraintStatement as dh0).c()
                statement.G(1, constraintName)
                statement.b0(now, 2)
                statement.G(3, key.id)
                statement.G(4, key.type)
                statement.b0(key.status.toLong(), 5)
                // The outer finally passes the statement back through t even if a later call
                // throws. The inner finally calls k whether or not Q and p complete.
                try {
                    (dao.db as xia).c()
                    try {
                        statement.Q()
                        (dao.db as xia).p()
                    } finally {
                        (dao.db as xia).k()
                    }
                } finally {
                    (dao.updateConstraintStatement as dh0).t(statement)
                }
                // Every field but the constraint is copied from the original record, and media
                // itself is left unchanged.
                current = UploadRecord(
                    key, parentId, localUri, size, uploadedSize, createdAt, updatedAt,
                    duration, progress, status, this@UploadMediaCoroutine.constraint, remoteUrl
                )
            }
        }

        repository.log.debug("UPLOAD % media to upload $current")
        val tracker = ProgressTracker(listener)

        // The tracker is attached before upload is called, so it is registered under current.key
        // when MediaUploadQueue.upload runs.
        repository.trackers.attach(current.key, tracker)

        MediaUploadQueue.upload(repository, current)
    }
}
