/*
 * Wraps the value in a BrushSize and passes it to the store.
 */
package unnamed

suspend fun updateBrushSize(repo:RemoteStore, value: Float ) {
repo.setBrushSize(BrushSize(value))
}
