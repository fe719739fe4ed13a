/*
 * Writes a thread's name, importance and frames into a DataEncoderContext under three named
 * descriptors, one add call per field, in that order.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements Encoder2 {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
    public static final FieldDescriptor NAME_DESCRIPTOR = FieldDescriptor.named("name");
    public static final FieldDescriptor IMPORTANCE_DESCRIPTOR = FieldDescriptor.named("importance");
    public static final FieldDescriptor FRAMES_DESCRIPTOR = FieldDescriptor.named("frames");

    @Override
    public final void encode(java.lang.Object p1, java.lang.Object p2) throws IOException {
        // Accepts ThreadInfo but reads its fields through ThreadInfoImpl, so any other ThreadInfo
        // implementation fails with ClassCastException.
        ThreadInfo p1c = (ThreadInfo) p1;
        DataEncoderContext p2c = (DataEncoderContext) p2;
        p2c.add(NAME_DESCRIPTOR, ((ThreadInfoImpl) p1c).name);
        p2c.add(IMPORTANCE_DESCRIPTOR, ((ThreadInfoImpl) p1c).importance);
        p2c.add(FRAMES_DESCRIPTOR, ((ThreadInfoImpl) p1c).frames);
    }
}
