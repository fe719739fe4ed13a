/*
 * Runs one of four operations on an ObservableMap, chosen by switchId when invoke is called. Id 0
 * asks whether any entry holds value, and id 1 asks whether value is a Map equal to the map. Id 2
 * returns the value stored under the key value, and any other id removes that key and returns its
 * old value. Entries live in buckets found by masking the key's hash with capacity - 1. The
 * two-argument constructor picks id 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueMatcher extends ArityLambda implements NoArgFunction {
    public final int switchId;
    public final ObservableMap map;
    public final Object value;

    public MapValueMatcher(final ObservableMap map, final Object value_) {
        super(0);
        this.switchId = 1;
        this.value = value_;
        this.map = map;
    }

    public MapValueMatcher(final ObservableMap map, final Object value_, final int switchId) {
        super(0);
        this.switchId = switchId;
        this.map = map;
        this.value = value_;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 both go through invokeCore, which switches on the id again.
        int i = switchId;
        Object result = null;
        Object target = value;
        ObservableMap map = this.map;
        switch(i) {
            case 0:
                return invokeCore();
            case 1:
                return invokeCore();
            case 2: {
                // Looks up the value stored for the key
                int index = target.hashCode() & map.buckets().capacity - 1;
                ByteReader bucket = (ByteReader) map.buckets().get(index);
                if (bucket != null) {
                    Iterator it = bucket.iterator();
                    Node found = null;
                    while (it.hasNext()) {
                        Node next = (Node) it.next();
                        if (ObjectChecks.areEqual(next.key, target)) {
                            found = next;
                            break;
                        }
                    }
                    // A missing bucket or key yields null.
                    if (found == null) {
                        return result;
                    }
                    return found.getValue();
                }
                return result;
            }
            default: {
                // Removes the entry for the key and returns its value
                int index = target.hashCode() & map.buckets().capacity - 1;
                ByteReader bucket2 = (ByteReader) map.buckets().get(index);
                if (bucket2 != null) {
                    Iterator it2 = bucket2.iterator();
                    while (it2.hasNext()) {
                        Node node = (Node) it2.next();
                        if (ObjectChecks.areEqual(node.key, target)) {
                            result = node.getValue();
                            // The size counter is decremented through its atomic field updater
                            // before the node is unlinked.
                            ObservableMap.SIZE_UPDATER.decrementAndGet(map);
                            PropertyAccessor[] accessors = Node.ACCESSORS;
                            PropertyAccessor propertyAccessor = accessors[0];
                            DelegateAccessor delegateAccessor = node.delegate;
                            // The node's lock, read through its first accessor, must be present;
                            // it is unlocked and its slot cleared before removal.
                            PropertyLock lock = (PropertyLock) delegateAccessor.get(node, propertyAccessor);
                            ObjectChecks.checkNotNull(lock);
                            lock.unlock();
                            delegateAccessor.set(node, null, accessors[0]);
                            // Unlinks through the bucket's iterator; only the first matching node
                            // is removed.
                            it2.remove();
                            return result;
                        }
                    }
                }
                // When the key is absent, nothing is removed and null is returned.
                return result;
            }
        }
    }

    public final Boolean invokeCore() {
        switch (switchId) {
            // Scans every bucket in order, skipping null ones, and stops at the first node whose
            // value matches.
            case 0:
                Iterator it = this.map.buckets().iterator();
                while (it.hasNext()) {
                    ByteReader byteReader = (ByteReader) it.next();
                    if (byteReader != null) {
                        Iterator it2 = byteReader.iterator();
                        while (it2.hasNext()) {
                            if (ObjectChecks.areEqual(((Node) it2.next()).getValue(), this.value)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                Object obj = this.value;
                // A non-Map value or a different size fails at once; otherwise each of its keys
                // must map, in this map, to an equal value.
                if (obj != null && (obj instanceof Map)) {
                    Map map = (Map) obj;
                    if (map.size() == this.map._size) {
                        for (Object item : map.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            if (!ObjectChecks.areEqual(this.map.get(key), value)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                return false;
        }
    }
}
