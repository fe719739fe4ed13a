/*
 * Shifts later columns down by one after acting on a given column. It loads the column by id and
 * runs ColumnIdCallable for that id. Only if exactly one row was affected does it decrement
 * orderValue for every column of the same collection ordered after it, then saves them in one
 * transaction.
 */
package unnamed

import android.os.CancellationSignal
import com.telsavia.commons.data.Column

class ColumnOrderShifter(
    val repository: PagedFlowFactory,
    val columnId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val columnDao = repository.columnDao
        val columnQuery = SqlQueries.acquire(1, "SELECT * from columns_table where id = ?")
        val columnSignal = QueryHelpers.bindAndCreateSignal(columnQuery, 1, columnId)
        // Returns without any changes when no column has this id.
        val column = DbCoroutines.query(
            columnDao.database,
            columnSignal,
            ColumnQueryCallable(columnDao, columnQuery, 2)
        ) as Column? ?: return
        val idDao = repository.columnDao
        val affected = DbCoroutines.execute(idDao.database, ColumnIdCallable(idDao, columnId, 1)) as Number
        // Zero or several affected rows stop here, before any order is shifted.
        if (affected.toInt() != 1) {
            return
        }
        val listDao = repository.columnDao
        val collectionId = column.collectionId
        val sortOrder = column.orderValue
        val query = SqlQueries.acquire(2, "SELECT * from columns_table where collectionId = ? AND orderValue > ?")
        query.bindString(1, collectionId)
        query.bindInt(sortOrder, 2)
        val cancellationSignal = CancellationSignal()
        val columns = DbCoroutines.query(
            listDao.database,
            cancellationSignal,
            ColumnQueryCallable(listDao, query, 1)
        ) as List<Column>?
        if (columns != null && !columns.isEmpty()) {
            // Mutates the loaded columns in place; for example, with a column at orderValue 2,
            // later columns at 3 and 4 become 2 and 3, and earlier columns are not queried.
            val updated = columns.map { column ->
                column.orderValue--
                column
            }
            DbTransactions.withTransaction(repository.database, ColumnShiftTransaction(updated, repository, null))
        }
    }
}
