package unnamed

import com.telsavia.commons.data.Column
import kotlin.jvm.internal.Ref

/**
 * The column whose id is collectionId is moved to just after anchorColumnId (to the front
 * without it); the columns of its collection keep their relative order and are renumbered from
 * zero.
 */
class ColumnReorderJob(
    private val repository: PagedFlowFactory,
    private val collectionId: String,
    private val anchorColumnId: String?,
    private val onDone: Ref.BooleanRef,
) {
    suspend fun run() {
        val dao = repository.columnDao
        val allColumns: List<Column> = dao.getColumns(dao.getColumn(collectionId)?.collectionId ?: return)
        val (changedCollections, unchangedCollection) = allColumns.partition { it.id == collectionId }
        val sortedCollections = when (anchorColumnId) {
            // With no anchor, or one that is not found, the matched columns go first.
            null -> changedCollections + unchangedCollection
            else -> when (val anchorIndex = unchangedCollection.indexOfFirst { it.id == anchorColumnId }) {
                -1 -> changedCollections + unchangedCollection
                else -> {
                    // With columns A,B,C,D, anchor B (index 1) and matched X, this gives [A,B,X]
                    // and the result is [A,B,X,C,D].
                    val withOrder = unchangedCollection.subList(0, anchorIndex + 1) + changedCollections
                    withOrder + unchangedCollection.subList(anchorIndex + 1, unchangedCollection.size)
                }
            }
        }
        val updatedColumns = sortedCollections.mapIndexed { i, column -> column.copy(orderValue = i) }
        // Only columns whose order changed are written back; a failed write clears the flag
        allColumns
            .toSet()
            .let { updatedColumns.filter { column -> column !in it } }
            .forEach {
                val columnDao = repository.columnDao
                val result = columnDao.insert(it)
                if (result <= 0L) onDone.element = false
            }
    }
}
