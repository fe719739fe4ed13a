/*
 * Calls the data source API's deleteItem for one request and subtask id pair, returning its
 * result.
 */
package unnamed

class RequestFetchCoroutine(
    private val dataSource: RequestSource,
    private val requestId: String,
    private val subtaskId: String,
) {

    suspend fun run(): RsResults<RequestResponseSubtask> {
        return dataSource.api.deleteItem(requestId, subtaskId)
    }
}
