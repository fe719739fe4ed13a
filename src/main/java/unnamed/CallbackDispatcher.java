/*
 * Routes one frame-metadata value to one of two destinations chosen by the kind fixed at
 * construction. Kind 0 takes the registry's lock and, unless the registry is closed, stores the
 * metadata under its id and notifies the registry. Kind 2 fans the metadata out to every callback
 * of every session in a group, tagged with that session's state tag. Any other kind drops the
 * value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Forwards frame metadata to a registry (kind 0) or to the callbacks of a session group (kind 2). */
public final class CallbackDispatcher extends FrameCallback {
  public final int kind;
  public final Object target;

  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void dispatch(FlashMetadata f) {
    switch (this.kind) {
      case 0:
        Registry backend = (Registry) target;
        synchronized (backend.lock) {
          if (!backend.closed) {
            // A second frame with the same id replaces the earlier holder, because put overwrites
            // the existing entry.
            backend.results.put(f.getId(), new ResultHolder(f));
            backend.onResultsChanged();
          }
        }
        break;
      case 2:
        for (Session element : (Set<Session>) ((SessionGroup) target).sessions) {
          SessionHelper cardAnimationHelper = element.helper;
          for (FrameCallback callback : (List<FrameCallback>) cardAnimationHelper.state.callbacks) {
            var eventArg =
                new TaggedMetadata(f, cardAnimationHelper.state.tag, -1L);
            callback.dispatch(eventArg);
          }
        }
        break;
      default:
        break;
    }
  }
}
