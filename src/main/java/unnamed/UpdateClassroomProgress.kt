/*
 * Coroutine body that runs SaveProgressQuery and then MarkProgressSyncedQuery on the source's
 * database, as two separate DatabaseExecutor calls in that order.
 */
package unnamed

import com.telsavia.commons.data.classroom.Classroom

class UpdateClassroomProgress(
    val repository: CollectionRemoteSource,
    val userId: String,
    val progress: Classroom.Progress
) : suspend () -> Unit {
    override suspend fun invoke() {
        val source = repository as CollectionRemoteSourceImpl
        DatabaseExecutor.execute(source.database, SaveProgressQuery(source, progress, userId))


        DatabaseExecutor.execute(source.database, MarkProgressSyncedQuery(source, progress, userId))
    }
}
