/*
 * Runs process(scope), closing closeable afterward via use when it is non-null.
 */
package unnamed

internal suspend inline fun CloseableOwner.runClosing(
  scope: CoroutineScope2,
) {
  closeable?.use {
    process(scope)
  } ?: process(scope)
}
