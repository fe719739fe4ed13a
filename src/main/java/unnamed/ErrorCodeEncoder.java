/*
 * Singleton encoder for an errorCode field; its static setup builds the field descriptor and
 * attaches a protobuf tag numbered 13, and encode verifies the value and casts the context.
 */
package unnamed;

public final class ErrorCodeEncoder implements Encoder2 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        DescriptorBuilder builder = DescriptorFactory.of("errorCode");
        ProtobufTag tag = new ProtobufTag(13);
        tag.encoding = 1;
        FieldProperties.attach(tag, builder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueChecks.verify(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
