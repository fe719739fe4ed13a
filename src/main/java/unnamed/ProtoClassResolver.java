/*
 * Resolves class data from a package fragment proto. The constructor indexes each ClassProto in
 * the class list by the class id that the name table decodes from its fqNameIndex. findClassData
 * looks up an id. On a hit, it asks classDataProvider for the source info and bundles that with
 * the name table, version components and proto. A miss returns null without calling the provider.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ProtoClassResolver implements ClassDataSource {
    public final ItemTextProvider storageManager;
    public final ProtoVersion components;
    public final OneArgFunction classDataProvider;
    public final LinkedHashMap classes;

    public ProtoClassResolver(PackageFragmentProto po, ProtoNameTable nameResolver, ProtoVersion components, ClassSourceLookup classDataProvider) {
        this.storageManager = nameResolver;
        this.components = components;
        this.classDataProvider = classDataProvider;
        Iterable list = po.classList;
        ArgChecks.checkValue("proto.class_List", list);
        // The map capacity is derived from the list size, or from 10 when the size is unknown, and
        // is never below 16.
        int m = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(list, 10));
        if (m < 16) m = 16;
        LinkedHashMap map = new LinkedHashMap(m);
        for (Object o : list) {
            Object o1;
            Object o2 = o1 = o;
            // If two protos decode to the same class id, the later one replaces the earlier one.
            map.put(SpanUtils.classIdAt(this.storageManager, ((ClassProto) o1).fqNameIndex), o2);
        }
        classes = map;
    }

    @Override
    public final ClassDataBundle findClassData(ClassIdentifier classId) {
        ArgChecks.checkParam("classId", classId);
        ClassProto proto = (ClassProto) classes.get(classId);
        if (proto == null) {
            return null;
        }
        SourceInfo classFile = (SourceInfo) classDataProvider.invoke(classId);
        ItemTextProvider storage = this.storageManager;
        ProtoVersion comps = this.components;
        return new ClassDataBundle(storage, proto, comps, classFile);
    }
}
