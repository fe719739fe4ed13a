package unnamed

import androidx.room.withTransaction
import kotlin.jvm.internal.Ref

/** Moves column key to just after column value on the server, then in the stored columns. */
internal suspend fun saveFlag(source: PagedFlowFactory, key: String, value: String?): Boolean {
    val apiResult = source.columnsApi.reorderColumn(key, value)
    // A remote failure returns false before any local transaction runs.
    if (!apiResult) return false
    val updateResult = Ref.BooleanRef()
    // Starts true; the job may change it before it is returned.
    updateResult.element = true
    source.database.withTransaction { ColumnReorderJob(source, key, value, updateResult).run() }
    return updateResult.element
}
