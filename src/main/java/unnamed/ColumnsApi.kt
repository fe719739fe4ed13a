package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.Column

/**
 * The columns of a collection on the server, over GraphQL: a page of them in board order, moving
 * one after another, renaming one and deleting one. A response with errors throws, so that the SafeCaller
 * running the call reports it.
 */
class ColumnsApi(val client: ApolloClient) {

    /** Columns after [cursor], at most [pageSize]; the next page's cursor only while there is one. */
    suspend fun getColumns(collectionId: String, cursor: String?, pageSize: Int): Paginated {
        val response = client.query(CollectionColumnsQuery(collectionId, Optional.present(pageSize), Optional.present(cursor))).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
        val page = response.dataAssertNoErrors.collection?.columns
        val columns = page?.edges.orEmpty().mapNotNull { edge ->
            edge?.node?.let { Column(it.id, it.title ?: "", collectionId, it.position ?: -1) }
        }
        return Paginated(columns, page?.pageInfo?.endCursor?.takeIf { page.pageInfo.hasNextPage == true }, null)
    }

    /** Moves the column to just after [afterId], or to the front when it is null. */
    suspend fun reorderColumn(columnId: String, afterId: String?): Boolean =
        client.mutation(ReorderColumnWithinCollectionMutation(columnId, afterId)).execute()
            .dataAssertNoErrors.reorderColumnWithinCollection?.id == columnId

    /** Moves the item to just after [afterId] among its collection's items, or to the front when it is null. */
    suspend fun reorderItem(itemId: String, afterId: String?): Boolean =
        client.mutation(MoveItemMutation(itemId, afterId)).execute().dataAssertNoErrors.moveItem?.id == itemId

    suspend fun renameColumn(columnId: String, title: String): Boolean =
        client.mutation(UpdateColumnMutation(columnId, title)).execute().dataAssertNoErrors.updateColumn?.title == title

    /** Adds a column [title] at the end of the collection's board; the column as the server made it. */
    suspend fun createColumn(collectionId: String, title: String): Column? =
        client.mutation(CreateColumnMutation(collectionId, title)).execute().dataAssertNoErrors.createColumn?.let {
            Column(it.id ?: return null, it.title ?: "", collectionId, it.position ?: -1)
        }

    suspend fun deleteColumn(columnId: String): Boolean =
        client.mutation(DeleteColumnMutation(columnId)).execute().dataAssertNoErrors.deleteColumn?.id == columnId
}
