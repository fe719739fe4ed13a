/*
 * Singleton Encoder2 whose static block chains field descriptors in the order name, stages,
 * runMiniBenchmark, giving each following EventBuilder the next field number before
 * EventFactory.finish closes the chain; encode requires a non-null object and reads its second
 * argument as a DataEncoderContext.
 */
package unnamed;

public final class BenchmarkConfigSerializer implements Encoder2 {
    public static final BenchmarkConfigSerializer INSTANCE = new BenchmarkConfigSerializer();

    // Field descriptors, numbered 1 to 3
    static {
        EventNode mNameDescriptor = FieldDescriptor.create("name");
        EventBuilder newBuilder = new EventBuilder(13);
        newBuilder.fieldNumber = 1;
        EventNode mStagesDescriptor = EventFactory.withNext(newBuilder, mNameDescriptor, "stages");
        EventBuilder newBuilder2 = new EventBuilder(13);
        newBuilder2.fieldNumber = 2;
        EventNode mRunMiniBenchmarkDescriptor = EventFactory.withNext(newBuilder2, mStagesDescriptor, "runMiniBenchmark");
        EventBuilder newBuilder3 = new EventBuilder(13);
        newBuilder3.fieldNumber = 3;
        EventFactory.finish(newBuilder3, mRunMiniBenchmarkDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }
}
