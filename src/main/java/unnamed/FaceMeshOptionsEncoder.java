/*
 * Encoder singleton whose static block builds descriptors for isFaceMeshEnabled and useCase
 * through EventFactory calls, giving each call a ProtoTag(13) whose tag field is set to 1, then 2.
 */
package unnamed;

public final class FaceMeshOptionsEncoder implements Encoder2 {
    public static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

    static {
        FieldDescriptorBuilder isFaceMeshEnabled = FieldDescriptor.builder("isFaceMeshEnabled");
        ProtoTag tag1 = new ProtoTag(13);
        tag1.tag = 1;
        FieldDescriptorBuilder useCase = EventFactory.child(tag1, isFaceMeshEnabled, "useCase");
        ProtoTag tag2 = new ProtoTag(13);
        tag2.tag = 2;
        EventFactory.attach(tag2, useCase);
    }

    @Override
    public final void encode(java.lang.Object p1, java.lang.Object p2) {
        // Rejects a null value first.
        Preconditions2.requireNonNull(p1);
        DataEncoderContext p2c = (DataEncoderContext) p2;
        throw null;
    }
}
