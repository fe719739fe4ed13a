/*
 * Encoder singleton for a detector event with detectorOptions, errorCode and durationMs fields.
 * The static block chains descriptor builders: each step applies a tag to the previous builder and
 * starts the builder for the next field.
 */
package unnamed;

public final class DetectorEventEncoder implements Encoder {
    public static final DetectorEventEncoder INSTANCE;

    static {
        INSTANCE = new DetectorEventEncoder();
        // Field descriptors with protobuf tags 1 to 3
        final DescriptorBuilder optionsBuilder = FieldDescriptor.builderFor("detectorOptions");
        // Each field gets a fresh ProtobufTag whose tag number is set before it is chained to that
        // field's builder.
        final ProtobufTag optionsTag = new ProtobufTag(13);
        optionsTag.tag = 1;
        final DescriptorBuilder errorCodeBuilder = DescriptorChains.buildWithTagThenStart(optionsTag, optionsBuilder, "errorCode");
        final ProtobufTag errorCodeTag = new ProtobufTag(13);
        errorCodeTag.tag = 2;
        final DescriptorBuilder durationBuilder = DescriptorChains.buildWithTagThenStart(errorCodeTag, errorCodeBuilder, "durationMs");
        final ProtobufTag durationTag = new ProtobufTag(13);
        durationTag.tag = 3;
        DescriptorChains.buildWithTag(durationTag, durationBuilder);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        preconditions2.requireValue(o);
        throw null;
    }
}
