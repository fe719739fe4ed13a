package unnamed

import com.telsavia.commons.data.Column

/** Room DAO of columns_table: the columns of the collections shown as boards. */
interface ColumnDao {
    /** Inserts the column, replacing a stored one with the same id. */
    suspend fun insert(column: Column): Long

    suspend fun getColumn(id: String): Column?

    /** A collection's columns by order value. */
    suspend fun getColumns(collectionId: String): List<Column>

    /** The columns after orderValue in a collection. */
    suspend fun getColumnsAfter(collectionId: String, orderValue: Int): List<Column>

    /** A page of a collection's columns as the board lists them, by order value. */
    fun getColumnsPage(collectionId: String, limit: Int, offset: Int): List<Column>

    suspend fun deleteColumn(collectionId: String)

    suspend fun delete(id: String)

    suspend fun deleteAll()
}
