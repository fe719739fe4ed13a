/*
 * Singleton encoder for values described by a clientMetrics field descriptor, which is created
 * once when the class is initialized.
 */
package unnamed;

public final class ClientMetricsEncoder implements Encoder2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireType(obj);
        DataEncoderContext context = (DataEncoderContext) obj2;
        throw null;
    }
}
