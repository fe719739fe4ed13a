/*
 * Exposes a singleton encoder whose static initializer builds its field descriptors once, when the
 * class loads.
 */
package unnamed;

public final class ErrorCodeSerializer2 implements Encoder2 {
    public static final ErrorCodeSerializer2 INSTANCE = new ErrorCodeSerializer2();

    static {
        // An options descriptor is chained to an errorCode descriptor through a builder tagged 1,
        // and a second builder tagged 2 is then finished against the errorCode descriptor.
        FieldDescriptor optionsDescriptor = FieldDescriptors.of("options");
        EventBuilder firstTag = new EventBuilder(13);
        firstTag.tag = 1;
        FieldDescriptor errorCodeDescriptor = EventFactory.chain(firstTag, optionsDescriptor, "errorCode");
        EventBuilder secondTag = new EventBuilder(13);
        secondTag.tag = 2;
        EventFactory.finish(secondTag, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.requireValue(value);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
        throw null;
    }
}
