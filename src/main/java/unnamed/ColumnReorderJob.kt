package unnamed

import android.os.CancellationSignal
import com.telsavia.commons.data.Column
import kotlin.jvm.internal.Ref

/**
 * Columns whose id equals collectionId are moved to a new place; the rest keep their relative
 * order and are renumbered from zero.
 */
class ColumnReorderJob(
    private val repository: CollectionRepository,
    private val collectionId: String,
    private val anchorColumnId: String?,
    private val onDone: Ref.BooleanRef,
) {
    suspend fun run() {
        val dao = repository.columnDao
        val queryId = CollectionIds.toQueryValue(collectionId)
        val query = b53.r0(1, "SELECT * from columns_table where collectionId = ? ORDER BY orderValue ASC")
        val signal: CancellationSignal = QueryHelpers.bindWithCancellation(query, 1, queryId)
        val allColumns: List<Column> = eee.c(dao.database, signal, ColumnsQueryCallable(dao, query, 0))
        val (changedCollections, unchangedCollection) = allColumns.partition { it.id == collectionId }
        val sortedCollections = when (anchorColumnId) {
            // With no anchor, or one that is not found, the matched columns go last.
            null -> unchangedCollection + changedCollections
            else -> when (val anchorIndex = unchangedCollection.indexOfFirst { it.id == anchorColumnId }) {
                -1 -> unchangedCollection + changedCollections
                else -> {
                    // With columns A,B,C,D, anchor B (index 1) and matched X, this gives [A,B,X]
                    // and the result is [C,D,A,B,X].
                    val withOrder = unchangedCollection.subList(0, anchorIndex + 1) + changedCollections
                    unchangedCollection.subList(anchorIndex + 1, unchangedCollection.size) + withOrder
                }
            }
        }
        val updatedColumns = sortedCollections.mapIndexed { i, column -> column.copy(orderValue = i) }
        // Only columns whose order changed are written back; a zero result clears the flag
        allColumns
            .toSet()
            .let { updatedColumns.filter { column -> column !in it } }
            .forEach {
                val columnDao = repository.columnDao
                val result = (eee.d(columnDao.database, DaoCallable(columnDao, 11, it)) as Number).toLong()
                if (result == 0L) onDone.element = false
            }
    }
}
