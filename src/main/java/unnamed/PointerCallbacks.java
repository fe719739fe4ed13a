/*
 * Declares callbacks for updates that may throw, indexed events, millisecond time ranges and
 * durations.
 */
package unnamed;

public interface PointerCallbacks {

  void onUpdate(int x, long y, ChunkCallback callback, boolean z) throws CallbackException;

  void onEvent(EventData event, int index);

  void onRange(long startTimestampMs, long endTimestampMs);

  void onDuration(long durationMs);

}
