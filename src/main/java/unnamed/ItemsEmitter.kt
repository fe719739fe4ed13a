/*
 * Passes the stored key and items to the client as one request.
 */
package unnamed

class ItemsEmitter(
    private val client: ApiClient,
    private val key: String,
    private val items: List<Any?>,
) {
    suspend operator fun invoke(): Any? {
        return client.request(key, items)
    }
}
