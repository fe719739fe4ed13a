/*
 * Keeps ClosableStore values in a LinkedHashMap and tears them all down at once. closeAll visits
 * the stores in insertion order. For each store it marks it closed, closes its cache values and
 * closeables while holding each collection's lock, and calls onCleared. Finally it empties the
 * map.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public final LinkedHashMap resources = new LinkedHashMap();

    public final void closeAll() {
        Iterator it = this.resources.values().iterator();
        while (it.hasNext()) {
            ClosableStore store = (ClosableStore) it.next();
            // Set before anything is closed, so the store already reads as closed while its
            // resources are being released.
            store.closed = true;
            HashMap cache = store.cache;
            if (cache != null) {
                synchronized (cache) {
                    Iterator it2 = store.cache.values().iterator();
                    while (it2.hasNext()) {
                        ClosableStore.closeIfCloseable(it2.next());
                    }
                }
            }
            LinkedHashSet closeables = store.closeables;
            if (closeables != null) {
                synchronized (closeables) {
                    Iterator it3 = store.closeables.iterator();
                    while (it3.hasNext()) {
                        ClosableStore.closeIfCloseable((Closeable) it3.next());
                    }
                }
            }
            store.onCleared();
        }
        // Cleared only after every store has been torn down. If one store throws, the map keeps
        // all its entries.
        this.resources.clear();
    }
}
