/*
 * Encoder for inference log events, used through the singleton INSTANCE. Its static block declares
 * the event's fields and numbered tags, and encode checks the message and casts the encoder to
 * DataEncoderContext.
 */
package unnamed;

public final class InferenceEventSchema implements Encoder2 {

    public static final InferenceEventSchema INSTANCE = new InferenceEventSchema();

    static {
        // Declares three fields with tags 1, 2 and 3, each built with EventBuilder(13). Each
        // withField call chains onto the previous result, and finish closes the chain.
        EventNode eventBuilder = FieldDescriptor.of("logEventKey");
        EventBuilder builder = new EventBuilder(13);
        builder.tag = 1;
        EventNode eventFactory = EventFactory.withField(builder, eventBuilder, "eventCount");

        EventBuilder eventBuilder2 = new EventBuilder(13);
        eventBuilder2.tag = 2;
        EventNode eventFactory2 = EventFactory.withField(eventBuilder2, eventFactory, "inferenceDurationStats");

        EventBuilder eventBuilder3 = new EventBuilder(13);
        eventBuilder3.tag = 3;
        EventFactory.finish(eventBuilder3, eventFactory2);
    }

    @Override
    public final void encode(Object message, Object encoder) {
        Preconditions2.checkNotNull(message);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) encoder;

        throw null;
    }
}
