/*
 * Singleton encoder whose class initializer chains field descriptors named errorCode, hasResult,
 * isColdCall, imageInfo and detectorOptions.
 */
package unnamed;

public final class DetectionResultSchema implements Encoder2 {

    public static final DetectionResultSchema INSTANCE;

    static {
        INSTANCE = new DetectionResultSchema();
        EventNode errorCode = FieldDescriptor.create("errorCode");
        // Each step creates a fresh EventBuilder(13), sets its tag to the next number from 1 to 5,
        // and passes it with the previous node to EventFactory. The tags therefore follow the
        // order of the names in the chain.
        EventBuilder eventBuilder = new EventBuilder(13);
        eventBuilder.tag = 1;
        EventNode hasResult = EventFactory.withTag(eventBuilder, errorCode, "hasResult");
        EventBuilder eventBuilder2 = new EventBuilder(13);
        eventBuilder2.tag = 2;
        EventNode isColdCall = EventFactory.withTag(eventBuilder2, hasResult, "isColdCall");
        EventBuilder eventBuilder3 = new EventBuilder(13);
        eventBuilder3.tag = 3;
        EventNode imageInfo = EventFactory.withTag(eventBuilder3, isColdCall, "imageInfo");
        EventBuilder eventBuilder4 = new EventBuilder(13);
        eventBuilder4.tag = 4;
        EventNode detectorOptions = EventFactory.withTag(eventBuilder4, imageInfo, "detectorOptions");
        EventBuilder eventBuilder5 = new EventBuilder(13);
        eventBuilder5.tag = 5;
        EventFactory.finishWithTag(eventBuilder5, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
