/*
 * Turns response bodies into objects and objects into JSON request bodies through a serialization
 * codec. The no-argument constructor shares DEFAULT_JSON, which is built once when the class
 * loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonRequestConverter implements Converter {
    public static final JsonCodecImpl DEFAULT_JSON;
    public final JsonCodec json;

    static {
        JsonFactory.build(JsonBuilderActions.DEFAULT);
        DEFAULT_JSON = JsonFactory.build(JsonBuilderActions.CONVERTER);
    }

    public JsonRequestConverter() {
        this(DEFAULT_JSON);
    }

    public JsonRequestConverter(JsonCodec json) {
        Preconditions.checkNotNullParameter("json", json);
        this.json = json;
    }

    /**
     * Reads the body as text and requires the target class to be registered in the codec's
     * serializers module. It then looks for a serializer by the KType and falls back to one found
     * by the KClass. If neither exists, throwSerializerNotFound ends the call. A decoded null is
     * rejected.
     */
    public Object fromBody(TypeInfoBase typeInfoBase, ResponseBody responseBody) {
        Preconditions.checkNotNullParameter("type", typeInfoBase);
        Preconditions.checkNotNullParameter("body", responseBody);
        String readString = BodyUtils.readString(3, responseBody, null);
        JsonCodec json = this.json;
        ClassRegistry.requireRegistered(json.serializersModule, typeInfoBase.getType());
        KType kotlinType = typeInfoBase.getKotlinType();
        KSerializer serializerOrNull = kotlinType == null ? null : SerializationUtils.serializerOrNull(RegistryHolder.registry, kotlinType);
        if (serializerOrNull == null) {
            KClass type = typeInfoBase.getType();
            Preconditions.checkNotNullParameter("<this>", type);
            serializerOrNull = SerializationUtils.classSerializerOrNull(type);
            if (serializerOrNull == null) {
                SerializationErrors.throwSerializerNotFound(type);
                throw null;
            }
        }
        Object decodeFromString = json.decodeFromString(serializerOrNull, readString);
        Preconditions.checkNotNull(decodeFromString);
        return decodeFromString;
    }

    /**
     * Delegates to fromBody, which accepts any TypeInfoBase.
     */
    public Object convert(TypeInfo typeInfo, ResponseBody responseBody) {
        Preconditions.checkNotNullParameter("type", typeInfo);
        Preconditions.checkNotNullParameter("body", responseBody);
        return fromBody(typeInfo, responseBody);
    }

    /**
     * The serializer is chosen from the runtime value through the codec's serializers module, and
     * the encoded string is paired with the given content type.
     */
    public RequestContent toRequestBody(Object obj, ParsedSpec parsedSpec) {
        Preconditions.checkNotNullParameter("data", obj);
        Preconditions.checkNotNullParameter("contentType", parsedSpec);
        JsonCodec json = this.json;
        return new JsonRequestBody(json.encodeToString(TypeUtils.serializerForValue(obj, json.serializersModule), obj), parsedSpec);
    }
}
