/*
 * Declares one shared encoder instance. Its static initializer chains four field entries,
 * errorCode, isColdCall, imageInfo and options, with tags 1 to 4 in that order. Each entry is made
 * from the previous node and the last one is registered.
 */
package unnamed;

public final class ImageRequestSerializer implements Encoder2 {
    public static final ImageRequestSerializer INSTANCE = new ImageRequestSerializer();

    static {
        EventNode errorCode = FieldDescriptor.of("errorCode");
        EventBuilder eventBuilder = new EventBuilder(13);
        // Each builder gets its tag before it is used, and each call consumes the node from the
        // step before, so the four steps must keep this order.
        eventBuilder.tag = 1;
        EventNode isColdCall = EventFactory.field(eventBuilder, errorCode, "isColdCall");
        EventBuilder eventBuilder2 = new EventBuilder(13);
        eventBuilder2.tag = 2;
        EventNode imageInfo = EventFactory.field(eventBuilder2, isColdCall, "imageInfo");
        EventBuilder eventBuilder3 = new EventBuilder(13);
        eventBuilder3.tag = 3;
        EventNode options = EventFactory.field(eventBuilder3, imageInfo, "options");
        EventBuilder eventBuilder4 = new EventBuilder(13);
        eventBuilder4.tag = 4;
        EventFactory.register(eventBuilder4, options);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only the first argument is checked for null, and the second is cast to a
        // DataEncoderContext.
        Preconditions2.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
