/*
 * Declares one shared LruCache holding at most 20 entries and evicting the least recently used.
 */
package unnamed;

import android.util.LruCache;

public interface Constants {

    LruCache cache = new LruCache(20);
}
