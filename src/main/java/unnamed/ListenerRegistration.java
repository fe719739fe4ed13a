package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Removes a listener from its owner's list for a key; the key is dropped once its list is empty.
 */
public final class ListenerRegistration implements Unregisterable {

  public final ListenerRegistry owner;
  public final String key;
  public final Function0 listener;

  public ListenerRegistration(ListenerRegistry owner, String key, Function0 listener) {
    this.owner = owner;
    this.key = key;
    this.listener = listener;
  }

  public final void unregister() {
    final ListenerRegistry registry = this.owner;
    final Map listeners = registry.listeners;
    final String key = this.key;
    // The list is taken out of the map and put back only if listeners remain. A key whose list
    // empties, or had no list, ends up absent.
    List list = (List) listeners.remove(key);
    if (list != null) {
      list.remove(this.listener);
    }
    if (list != null && !list.isEmpty()) {
      registry.listeners.put(key, list);
    }
  }
}
