/*
 * Zero-argument callback bound to an ObservableMap, whose kind picks one of three jobs. Kind 0
 * resets the map's byte sink and reader delegates to fresh objects. Kind 1 computes a hash over
 * the entries. Any other kind renders the entries as text. Both the hash and the text walk the
 * map's entry set in iteration order, so the results follow that order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryStringifier extends LambdaBase implements Function0 {
    public final int kind;
    public final ObservableMap owner;

    public MapEntryStringifier(ObservableMap observableMap, int kind) {
        super(0);
        this.kind = kind;
        this.owner = observableMap;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ObservableMap observableMap = this.owner;
        switch (kind) {
            case 0:
                // A fresh ByteSink built with 32 is stored through the delegate for PROPERTIES[0],
                // and a new ByteReader goes through the one for PROPERTIES[1].
                ByteSink byteSink = new ByteSink(32);
                // Calling getClass() throws NullPointerException when the owner is null.
                observableMap.getClass();
                PropertyAccessor[] properties = ObservableMap.PROPERTIES;
                observableMap.sinkDelegate.setValue(observableMap, byteSink, properties[0]);
                ByteReader byteReader = new ByteReader();
                observableMap.readerDelegate.setValue(observableMap, byteReader, properties[1]);
                return Unit.INSTANCE;
            case 1:
                Iterator it = ((MapEntrySet) observableMap.entrySet()).iterator();
                // The hash starts at 7, and each entry replaces it with the hash of [keyHash,
                // valueHash, previousHash], so entry order changes the result. An empty map
                // returns 7. A null key or value throws NullPointerException at its hashCode call.
                int hash = 7;
                while (true) {
                    IteratorWrapper iteratorWrapper = (IteratorWrapper) it;
                    if (!iteratorWrapper.hasNext()) {
                        return hash;
                    }
                    Object[] parts = new Object[3];
                    Map.Entry entry = (Map.Entry) iteratorWrapper.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    parts[0] = key.hashCode();
                    parts[1] = value.hashCode();
                    parts[2] = hash;
                    hash = ArrayHasher.asList(parts).hashCode();
                }
            default:
                StringBuilder sb = new StringBuilder("{");
                Iterator entries = ((MapEntrySet) observableMap.entrySet()).iterator();
                int index = 0;
                while (true) {
                    IteratorWrapper entryIterator = (IteratorWrapper) entries;
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    Object next = entryIterator.next();
                    int nextIndex = index + 1;
                    // A negative index means the count wrapped past Integer.MAX_VALUE entries, and
                    // throwIndexOverflow reports this.
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Map.Entry currentEntry = (Map.Entry) next;
                    Object currentKey = currentEntry.getKey();
                    Object currentValue = currentEntry.getValue();
                    sb.append(currentKey + "=" + currentValue);
                    // A separator follows every entry except the one at index _size - 1. For
                    // example, two entries give "{a=1, b=2}" and an empty map gives "{}".
                    if (index != observableMap._size - 1) {
                        sb.append(", ");
                    }
                    index = nextIndex;
                }
                sb.append("}");
                String result = sb.toString();
                Preconditions.checkExpressionNotNull("StringBuilder().apply(builderAction).toString()", result);
                return result;
        }
    }
}
