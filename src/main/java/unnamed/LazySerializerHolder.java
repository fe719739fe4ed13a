/*
 * Singleton whose serializer returns the KSerializer held by serializerLazy, which is built from
 * SerializerInitializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@l5b
public final class LazySerializerHolder implements ConfigHolder {
    public static final cw6 serializerLazy = jw.I(r37.PUBLICATION, SerializerInitializer.INSTANCE);
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
