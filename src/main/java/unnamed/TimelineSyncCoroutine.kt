/*
 * Receives the next event from the list's channel and waits for the matching pointer change. When
 * that change falls inside the list, the event position is marked and the pointer is tracked, with
 * drag, end and cancel forwarded to the list.
 */
package unnamed

class TimelineSyncCoroutine(private val list: ObservableList) {
  suspend fun run(d: DensityScope) {
    val event = list.events.receive()
    val change = d.awaitPointerScope { awaitChange(event) }
    if (change != null) {
      val position = change.position
      // Coordinates are truncated to Int before the bounds check, so 10.9 is tested as 10.
      if (list.isInside(position.x.toInt(), position.y.toInt())) {
        event.position?.let { list.markPosition(it.x.toInt(), it.y.toInt()) }
        val pointerId = change.id
        d.awaitPointerScope {
          trackPointer(pointerId, { list.onDragEnd() }, { list.onDragCancel() }, { delta -> list.onDrag(delta) })
        }
      }
    }
  }
}
