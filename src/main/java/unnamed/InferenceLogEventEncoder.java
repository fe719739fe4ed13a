/*
 * Singleton encoder whose static block builds a descriptor tree rooted at inferenceCommonLogEvent.
 * The tree has options with id 1, imageInfo under options with id 2, and a result field with id 3
 * under imageInfo.
 */
package unnamed;

public final class InferenceLogEventEncoder implements Encoder2 {

    public static final InferenceLogEventEncoder INSTANCE;

    static {
        InferenceLogEventEncoder encoder = new InferenceLogEventEncoder();
        INSTANCE = encoder;
        // The nodes are linked only through the factory calls; none is stored in a field of this
        // class.
        EventNode root = FieldDescriptor.of("inferenceCommonLogEvent");
        EventBuilder optionsBuilder = new EventBuilder(13);
        optionsBuilder.id = 1;
        EventNode options = EventFactory.child(optionsBuilder, root, "options");
        EventBuilder imageInfoBuilder = new EventBuilder(13);
        imageInfoBuilder.id = 2;
        EventNode imageInfo = EventFactory.child(imageInfoBuilder, options, "imageInfo");
        EventBuilder resultBuilder = new EventBuilder(13);
        resultBuilder.id = 3;
        EventFactory.addResultField(resultBuilder, imageInfo);
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        DataEncoderContext encoderContext = (DataEncoderContext) context;
        throw null;
    }
}
