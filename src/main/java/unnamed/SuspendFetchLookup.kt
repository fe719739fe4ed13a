/*
 * Invoking it suspends and returns dataSource.api.fetch for the stored id and type.
 */
package unnamed

class SuspendFetchLookup(
  val dataSource: CollectionService,
  val id: String,
  val type: String
) {
  suspend operator fun invoke(): Any? {
    return dataSource.api.fetch(id, type)
  }
}
