/*
 * Invoking it suspends and returns lookupSource.find for the stored key.
 */
package unnamed

class SuspendKeyLookup(
  val store: LookupRepository,
  val key: String
) {
  suspend operator fun invoke(): Any? {
    return store.lookupSource.find(key)
  }
}
