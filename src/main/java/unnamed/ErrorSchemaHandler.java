/*
 * Encoder for an error record. Its static block builds event descriptors named "language" and
 * "errorCode" once, when the class loads, using builders tagged 1 and 2.
 */
package unnamed;

public final class ErrorSchemaHandler implements Encoder2 {
    public static final ErrorSchemaHandler INSTANCE = new ErrorSchemaHandler();

    static {
        EventNode language = EventNameFactory.create("language");
        EventBuilder first = new EventBuilder(13);
        first.tag = 1;
        EventNode errorCode = EventFactory.chain(first, language, "errorCode");
        EventBuilder second = new EventBuilder(13);
        second.tag = 2;
        EventFactory.finish(second, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        // The context must be a DataEncoderContext, or the cast throws ClassCastException.
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
