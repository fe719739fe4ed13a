/*
 * Helpers for map fields in a protobuf-style encoding. One sums the encoded size of every entry,
 * and the other merges one map into another.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldHelpers {
    public static int mapSerializedSize(Object obj, int i, Object metadataObj) {
        int sizeOfMessage;
        ProtoMapField data = (ProtoMapField) obj;
        ProtoMapEntry metadata = (ProtoMapEntry) metadataObj;
        int sum = 0;
        if (!data.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Each entry costs a tag, a varint length and the entry body. For example, a
                // 1-byte tag and a 10-byte entry add 1 + 1 + 10 = 12.
                int v = ProtoOutputStream.tagSize(i);
                int a = ProtoMapEntry.computeSerializedSize(metadata.metadata, key, value);
                sizeOfMessage = a + ProtoOutputStream.varintSize(a) + v;
                sum += sizeOfMessage;
            }
        }
        return sum;
    }

    public static ProtoMapField mergeMaps(Object obj, Object obj2) {
        ProtoMapField mutable = (ProtoMapField) obj;
        ProtoMapField other = (ProtoMapField) obj2;
        // An empty source returns the target unchanged, even if it is immutable.
        if (!other.isEmpty()) {
            // An immutable target is copied before writing, so callers must use the returned map.
            if (!mutable.isMutable) {
                mutable = mutable.mutableCopy();
            }
            mutable.ensureMutable();
            if (!other.isEmpty()) {
                mutable.putAll(other);
            }
        }
        return mutable;
    }
}
