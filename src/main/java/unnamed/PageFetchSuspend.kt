/*
 * Loads the value stored under the key from the source's data source.
 */
package unnamed

class PageFetchSuspend(
    val source: PageSource,
    val key: String
) {
    suspend operator fun invoke(): Any? {
        return source.dataSource.load(key)
    }
}
