/*
 * Singleton Encoder2 whose class initializer links a chain of named field descriptors. The chain
 * starts from errorCode, and each later name is attached through a new builder carrying the next
 * tag number.
 */
package unnamed;

public final class ModelSpecEncoder implements Encoder2 {
    public static final ModelSpecEncoder INSTANCE = new ModelSpecEncoder();

    static {
        EventNode errorCode = FieldDescriptor.of("errorCode");
        // Each step passes the previous node to EventFactory.add along with a fresh builder. The
        // names are therefore chained in the order errorCode, isColdCall, inputsFormats,
        // outputFormats, options, with tags 1 through 4.
        EventBuilder builder = new EventBuilder(13);
        builder.tag = 1;
        EventNode isColdCall = EventFactory.add(builder, errorCode, "isColdCall");
        EventBuilder builder2 = new EventBuilder(13);
        builder2.tag = 2;
        EventNode inputsFormats = EventFactory.add(builder2, isColdCall, "inputsFormats");
        EventBuilder builder3 = new EventBuilder(13);
        builder3.tag = 3;
        EventNode outputFormats = EventFactory.add(builder3, inputsFormats, "outputFormats");
        EventBuilder builder4 = new EventBuilder(13);
        builder4.tag = 4;
        EventNode options = EventFactory.add(builder4, outputFormats, "options");
        EventBuilder builder5 = new EventBuilder(13);
        builder5.tag = 5;
        // A fifth builder, tagged 5, closes the chain that ends at options.
        EventFactory.finish(builder5, options);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
