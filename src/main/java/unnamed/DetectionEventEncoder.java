/*
 * Declares an encoder singleton whose static block builds field descriptors for errorCode,
 * isColdCall, imageInfo and detectorOptions, tagged 1 to 4 in that order. Each addField call takes
 * the previous tag builder and field builder and returns the next field's builder, so the steps
 * must run in this sequence, and finishField closes the chain with the last tag.
 */
package unnamed;

public final class DetectionEventEncoder implements Encoder2 {

    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        FieldBuilder errorCodeBuilder = FieldBuilders.create("errorCode");
        EventBuilder errorCodeTag = new EventBuilder(13);
        errorCodeTag.tag = 1;
        FieldBuilder isColdCallBuilder = EventFactory.addField(errorCodeTag, errorCodeBuilder, "isColdCall");
        EventBuilder isColdCallTag = new EventBuilder(13);
        isColdCallTag.tag = 2;
        FieldBuilder imageInfoBuilder = EventFactory.addField(isColdCallTag, isColdCallBuilder, "imageInfo");
        EventBuilder imageInfoTag = new EventBuilder(13);
        imageInfoTag.tag = 3;
        FieldBuilder detectorOptionsBuilder = EventFactory.addField(imageInfoTag, imageInfoBuilder, "detectorOptions");
        EventBuilder detectorOptionsTag = new EventBuilder(13);
        detectorOptionsTag.tag = 4;
        EventFactory.finishField(detectorOptionsTag, detectorOptionsBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.check(value);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
        throw null;
    }
}
