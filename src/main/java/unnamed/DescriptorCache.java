/*
 * Two-level cache keyed first by serial descriptor, then by a CacheKey. lookup walks both levels
 * and returns null when either level has no entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorCache {
    public final AbstractMap cache;

    public DescriptorCache(int i) {
        // Only variant 3 gets a ConcurrentHashMap with initial capacity 16. Variants 1 and 2, and
        // any other number, get a plain unsynchronized HashMap.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.cache = new HashMap();
                    return;
                } else {
                    this.cache = new ConcurrentHashMap(16);
                    return;
                }
            }
            this.cache = new HashMap();
            return;
        }
        this.cache = new HashMap();
    }

    public final Object lookup(SerialDescriptor serialDescriptor, CacheKey cacheKey) {
        Preconditions.checkNotNullParameter("descriptor", serialDescriptor);
        // Each outer value must be a Map, or this cast throws.
        Map map = (Map) this.cache.get(serialDescriptor);
        Object obj = null;
        Object obj2 = map != null ? map.get(cacheKey) : null;
        if (obj2 != null) {
            obj = obj2;
        }
        return obj;
    }
}
