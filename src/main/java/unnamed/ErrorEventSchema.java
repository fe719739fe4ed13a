/*
 * Singleton encoder schema whose static block chains two field descriptors through EventFactory:
 * errorCode with tag 1, then durationMs with tag 2, which closes the chain with lastField.
 */
package unnamed;

public final class ErrorEventSchema implements Encoder2 {

    public static final ErrorEventSchema INSTANCE;

    @Override
    public void encode(final Object o, final Object o2) {
        // The value is checked before the context is cast.
        Preconditions2.checkValue(o);
        final DataEncoderContext context = (DataEncoderContext)o2;
        throw null;
    }

    static {
        INSTANCE = new ErrorEventSchema();
        final EventNode errorCode = FieldDescriptor.of("errorCode");
        final EventBuilder eventBuilder = new EventBuilder(13);
        eventBuilder.tag = 1;
        final EventNode durationMs = EventFactory.nextField(eventBuilder, errorCode, "durationMs");
        final EventBuilder eventBuilder2 = new EventBuilder(13);
        eventBuilder2.tag = 2;
        EventFactory.lastField(eventBuilder2, durationMs);
    }
}
