/*
 * Invoking it suspends and returns positionSource.load for the stored index and query.
 */
package unnamed

class SuspendPositionLookup(
  val repository: PositionRepository,
  val index: Int,
  val query: String
) {
  suspend operator fun invoke(): Any? {
    return repository.positionSource.load(index, query)
  }
}
