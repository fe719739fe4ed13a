/*
 * Builds lookup tables from one fixed map that pairs qualified member names on enum, collection,
 * map and char-sequence types with plain target names, such as MAP.keys with keySet. The static
 * block derives three things from specialNames: a map from each target name to the short property
 * names that lead to it, the key set, and the set of short names. The field initializer of
 * specialNames runs before the static block, so the block always sees the filled map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinPropertyMapping {
    public static final Set propertyKeys;
    public static final Set propertyNameSet;
    public static final LinkedHashMap nameToPropertyNames;
    /**
     * Targets can repeat: COLLECTION.size and MAP.size both map to size, while MAP.keys maps to
     * keySet and MAP.entries to entrySet.
     */
    public static final Map specialNames = MapBuilders.mapOf(new AccountEntry(AppUtilsKt.getChildName(BuiltinNames.ENUM, "name"), NameValue.identifier("name")), new AccountEntry(AppUtilsKt.getChildName(BuiltinNames.ENUM, "ordinal"), NameValue.identifier("ordinal")), new AccountEntry(BuiltinNames.COLLECTION.child(NameValue.identifier("size")), NameValue.identifier("size")), new AccountEntry(BuiltinNames.MAP.child(NameValue.identifier("size")), NameValue.identifier("size")), new AccountEntry(AppUtilsKt.getChildName(BuiltinNames.CHARSEQUENCE, "length"), NameValue.identifier("length")), new AccountEntry(BuiltinNames.MAP.child(NameValue.identifier("keys")), NameValue.identifier("keySet")), new AccountEntry(BuiltinNames.MAP.child(NameValue.identifier("values")), NameValue.identifier("values")), new AccountEntry(BuiltinNames.MAP.child(NameValue.identifier("entries")), NameValue.identifier("entrySet")));

    static {
        Map map = specialNames;
        Set<Map.Entry> entrySet = map.entrySet();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry entry : entrySet) {
            // Each entry becomes a pair of short name and target name, for example (keys, keySet)
            // or (size, size).
            arrayList.add(new AccountEntry(((QualifiedName) entry.getKey()).shortName(), entry.getValue()));
        }
        // Group the short property names by the name they map to
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (AccountEntry accountEntry : (ArrayList<AccountEntry>) arrayList) {
            NameValue key = (NameValue) accountEntry.second;
            Object obj = linkedHashMap.get(key);
            // The first sight of a target creates its list. Later hits append, so size ends with
            // [size, size], one for COLLECTION and one for MAP.
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(key, obj);
            }
            ((List) obj).add((NameValue) accountEntry.first);
        }
        // Each grouped list is copied through toList into a presized map, and insertion order
        // follows the order of specialNames.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapCapacities.capacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry2.getKey(), ListUtils.toList((Iterable) entry2.getValue()));
        }
        nameToPropertyNames = linkedHashMap2;
        Set keySet = specialNames.keySet();
        // This is the key set of specialNames itself, holding qualified names.
        propertyKeys = keySet;
        Set set = keySet;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(set, 10));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList2.add(((QualifiedName) it.next()).shortName());
        }
        // toSet merges repeated short names, so size appears only once here.
        propertyNameSet = ListUtils.toSet(arrayList2);
    }
}
