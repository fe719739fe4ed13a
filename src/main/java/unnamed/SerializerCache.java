/*
 * Caches one KSerializer per Java class and computes each on first request through the factory.
 * Variant 0 keeps entries in a TypedClassValue whose CachedEntry holds a reference that can come
 * back empty and is then recomputed. Variant 1 keeps SerializerHolder objects in a
 * ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

public final class SerializerCache {
    public final int variant;
    public final Object cache;
    public final SuspendFunction1 factory;

    public SerializerCache(int variant, SerializerLookup lookup) {
        this.variant = variant;
        // Variant 1 builds the map, and any other variant builds the class value.
        if (variant != 1) {
            this.factory = lookup;
            this.cache = new TypedClassValue(1);
        } else {
            this.factory = lookup;
            this.cache = new ConcurrentHashMap();
        }
    }

    public final KSerializer serializerFor(KClass kClass) {
        switch (this.variant) {
            case 0:
                Object entryValue = ((TypedClassValue) this.cache).get(AppUtilsKt.javaClassOf(kClass));
                Preconditions.checkNotNullExpressionValue("get(...)", entryValue);
                CachedEntry entry = (CachedEntry) entryValue;
                Object holder = entry.reference.get();
                // An empty reference is refilled through entry.compute, using a lambda tied to
                // this cache and the class.
                if (holder == null) {
                    holder = entry.compute(new IndexedLambda(this, 21, kClass));
                }
                return ((SerializerHolder) holder).serializer;
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.cache;
                Class javaClass = AppUtilsKt.javaClassOf(kClass);
                Object cached = concurrentHashMap.get(javaClass);
                if (cached == null) {
                    cached = new SerializerHolder((KSerializer) this.factory.invoke(kClass));
                    // Two threads that miss together may both run the factory, but putIfAbsent
                    // keeps the first holder stored, and both threads return that holder.
                    Object previous = concurrentHashMap.putIfAbsent(javaClass, cached);
                    if (previous != null) {
                        cached = previous;
                    }
                }
                return ((SerializerHolder) cached).serializer;
        }
    }
}
