package unnamed

import com.telsavia.commons.data.Column
import kotlin.jvm.internal.Ref

/**
 * The column whose id is columnId is moved to just after anchorColumnId (to the front
 * without it); the columns of its collection keep their relative order and are renumbered from
 * zero.
 */
class ColumnReorderJob(
    private val repository: PagedFlowFactory,
    private val columnId: String,
    private val anchorColumnId: String?,
    private val saved: Ref.BooleanRef,
) {
    suspend fun run() {
        val dao = repository.columnDao
        val allColumns: List<Column> = dao.getColumns(dao.getColumn(columnId)?.collectionId ?: return)
        val (movedColumns, otherColumns) = allColumns.partition { it.id == columnId }
        val sortedColumns = when (anchorColumnId) {
            // With no anchor, or one that is not found, the matched columns go first.
            null -> movedColumns + otherColumns
            else -> when (val anchorIndex = otherColumns.indexOfFirst { it.id == anchorColumnId }) {
                -1 -> movedColumns + otherColumns
                else -> {
                    // With columns A,B,C,D, anchor B (index 1) and matched X, this gives [A,B,X]
                    // and the result is [A,B,X,C,D].
                    val withOrder = otherColumns.subList(0, anchorIndex + 1) + movedColumns
                    withOrder + otherColumns.subList(anchorIndex + 1, otherColumns.size)
                }
            }
        }
        val updatedColumns = sortedColumns.mapIndexed { i, column -> column.copy(orderValue = i) }
        // Only columns whose order changed are written back; a failed write clears the flag
        allColumns
            .toSet()
            .let { updatedColumns.filter { column -> column !in it } }
            .forEach {
                val columnDao = repository.columnDao
                val result = columnDao.insert(it)
                if (result <= 0L) saved.element = false
            }
    }
}
