/*
 * Holds session settings, a type resolver and a converter, plus a queue and cache that are created
 * lazily. initQueues must run before clearQueues, because clearing checks that both exist. mapType
 * hands types to the resolver, and convertType hands them to the converter.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SessionHolder {

    public final boolean enabled;
    public final boolean verbose;
    public final TypeMapper typeMapper;
    public final TypeResolver resolver;
    public final FlowFactory2 converter;
    public ArrayDeque queue;
    public ItemCache cache;
    public int pendingCount;

    public SessionHolder(boolean enabled, boolean verbose, TypeMapperBase typeMapper, TypeResolver resolver, FlowFactory2 converter) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.typeMapper = typeMapper;
        this.resolver = resolver;
        this.converter = converter;
    }

    public final void clearQueues() {
        ArrayDeque arrayDeque = this.queue;
        // Fails if initQueues has not run yet.
        Preconditions.checkNotNull(arrayDeque);
        arrayDeque.clear();
        ItemCache itemCache = this.cache;
        Preconditions.checkNotNull(itemCache);
        itemCache.clear();
    }

    public final void initQueues() {
        // Creates each structure only when absent, so repeated calls keep existing contents; the
        // queue starts with capacity 4.
        if (this.queue == null) {
            this.queue = new ArrayDeque(4);
        }
        if (this.cache == null) {
            this.cache = new ItemCache();
        }
    }

    public final UnwrappedType mapType(TypeRef typeRef) {
        Preconditions.checkNotNullParameter("type", typeRef);
        return this.resolver.resolve(typeRef);
    }

    public final AccountType convertType(TypeRef typeRef) {
        Preconditions.checkNotNullParameter("type", typeRef);
        // Requires the converter to be a ConverterImpl; any other FlowFactory2 type throws
        // ClassCastException.
        return ((ConverterImpl) this.converter).create(typeRef);
    }
}
