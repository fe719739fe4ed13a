/*
 * Encoder singleton whose static block builds descriptors for textEnhancementParam,
 * autoWhiteBalanceEnabled and lightnessEnhancementParam through EventFactory calls, giving each
 * call a ProtoTag(13) whose tag field is set to 1, 2, then 3.
 */
package unnamed;

public final class TextEnhancementParamEncoder implements Encoder2 {
    public static final TextEnhancementParamEncoder INSTANCE = new TextEnhancementParamEncoder();

    static {
        FieldDescriptorBuilder textEnhancementParam = FieldDescriptor.builder("textEnhancementParam");
        ProtoTag tag1 = new ProtoTag(13);
        tag1.tag = 1;
        // Each EventFactory.child call takes the builder returned by the call before it, so these
        // calls must run in this order.
        FieldDescriptorBuilder autoWhiteBalanceEnabled = EventFactory.child(tag1, textEnhancementParam, "autoWhiteBalanceEnabled");
        ProtoTag tag2 = new ProtoTag(13);
        tag2.tag = 2;
        FieldDescriptorBuilder lightnessEnhancementParam = EventFactory.child(tag2, autoWhiteBalanceEnabled, "lightnessEnhancementParam");
        ProtoTag tag3 = new ProtoTag(13);
        tag3.tag = 3;
        EventFactory.attach(tag3, lightnessEnhancementParam);
    }

    @Override
    public final void encode(java.lang.Object p1, java.lang.Object p2) {
        Preconditions2.requireNonNull(p1);
        DataEncoderContext p2c = (DataEncoderContext) p2;
        throw null;
    }
}
