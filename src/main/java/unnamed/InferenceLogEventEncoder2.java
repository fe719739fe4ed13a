/*
 * Provides one shared encoder instance. Its static initializer builds an event descriptor named
 * "inferenceCommonLogEvent" and chains three fields onto it, tagged 1, 2 and 3; the first two are
 * named options and imageInfo.
 */
package unnamed;

public final class InferenceLogEventEncoder2 implements Encoder2 {
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        DescriptorBuilder event = DescriptorFactory.create("inferenceCommonLogEvent");
        // Each field builder is created with the same argument and then given its own tag.
        EventBuilder optionsTag = new EventBuilder(13);
        optionsTag.tag = 1;
        DescriptorBuilder withOptions = EventFactory.withField(optionsTag, event, "options");
        EventBuilder imageInfoTag = new EventBuilder(13);
        imageInfoTag.tag = 2;
        DescriptorBuilder withImageInfo = EventFactory.withField(imageInfoTag, withOptions, "imageInfo");
        EventBuilder lastTag = new EventBuilder(13);
        lastTag.tag = 3;
        // No name string is passed for tag 3; complete closes the chain that began with the event
        // descriptor.
        EventFactory.complete(lastTag, withImageInfo);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
