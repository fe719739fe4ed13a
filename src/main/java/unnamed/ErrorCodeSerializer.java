/*
 * Shared encoder whose static initializer registers an errorCode field under tag 1 with the proto
 * field metadata.
 */
package unnamed;

public final class ErrorCodeSerializer implements ValueEncoder {
    public static final ErrorCodeSerializer instance = new ErrorCodeSerializer();

    static {
        // Describes the "errorCode" field with protobuf tag 1
        FieldSpec errorCodeField = FieldSpecs.of("errorCode");
        EventBuilder builder = new EventBuilder(13);
        builder.tag = 1;
        ProtoFields.setProtoType(builder, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected before the context is cast.
        NullChecks.checkNotNull(obj);
        DataEncoderContext context = (DataEncoderContext) obj2;
        throw null;
    }
}
