/*
 * Builds and caches one schema per message class. getSchema checks the ConcurrentHashMap first; on
 * a miss it checks the class against uz4 and gxa.a, gets the class's message info from the
 * factory, and builds a q08 when flag bit 2 is set, otherwise an m08.t schema whose parts depend
 * on whether the class is a uz4 and on the info's d() value. Results are stored with putIfAbsent,
 * so concurrent callers share one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ao7 schemaFactory = new ao7();
    public final ConcurrentHashMap<Class<?>, zwa> schemaCache = new ConcurrentHashMap<>();

    public MessageSchemaRegistry() {
    }

    public final zwa getSchema(Class<?> messageType) {
        // A null class fails here with a NullPointerException naming messageType, before
        // ConcurrentHashMap.get, which rejects null keys, is reached.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        zwa schema = this.schemaCache.get(messageType);
        if (schema == null) {
            ao7 factory = this.schemaFactory;
            // Classes that are not uz4 are rejected only when gxa.a is non-null and not their
            // supertype; with gxa.a null any class passes.
            if (!uz4.class.isAssignableFrom(messageType)) {
                Class messageBaseClass = gxa.a;
                if (messageBaseClass != null && !messageBaseClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            c08 messageInfo = factory.a.a(messageType);
            by9 rawMessageInfo = (by9) messageInfo;
            if ((rawMessageInfo.d & 2) == 2) {
                boolean isBaseMessage = uz4.class.isAssignableFrom(messageType);
                o3 defaultInstance = rawMessageInfo.a;
                // uz4 classes get gxa.d and cc4.a; others get gxa.b and cc4.b, and a null cc4.b
                // raises an IllegalStateException.
                if (isBaseMessage) {
                    schema = new q08(gxa.d, cc4.a, defaultInstance);
                } else {
                    gvc unknownFieldSchema = gxa.b;
                    yb4 extensionSchema = cc4.b;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new q08(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else {
                vg8 newInstanceSchema;
                f87 listFieldSchema;
                gvc unknownFieldSchema;
                yb4 extensionSchema;
                yo7 mapFieldSchema;
                if (uz4.class.isAssignableFrom(messageType)) {
                    newInstanceSchema = zg8.b;
                    listFieldSchema = f87.b;
                    unknownFieldSchema = gxa.d;
                    // For uz4 classes an extension schema is used only when d() is 1; other
                    // classes with d() of 1 need a non-null cc4.b, and with any other d() get
                    // gxa.c and no extension schema.
                    extensionSchema = rawMessageInfo.d() == 1 ? cc4.a : null;
                    mapFieldSchema = cp7.b;
                } else {
                    if (rawMessageInfo.d() == 1) {
                        newInstanceSchema = zg8.a;
                        listFieldSchema = f87.a;
                        unknownFieldSchema = gxa.b;
                        extensionSchema = cc4.b;
                        if (extensionSchema == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        newInstanceSchema = zg8.a;
                        listFieldSchema = f87.a;
                        unknownFieldSchema = gxa.c;
                        extensionSchema = null;
                    }
                    mapFieldSchema = cp7.a;
                }
                if (!(messageInfo instanceof by9)) {
                    sg6.q(messageInfo);
                    throw null;
                }
                schema = m08.t((by9) messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // Two threads may each build a schema for the same class; putIfAbsent keeps the first
            // one stored, and the later builder returns it and discards its own.
            zwa existing = this.schemaCache.putIfAbsent(messageType, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}
