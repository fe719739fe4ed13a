/*
 * Lite message with two optional fields, a count and a time in milliseconds. A presence bit in
 * bitField0 records whether each field has been set. The static setters write a value and raise
 * its bit, and the has methods test the bits. dynamicMethod answers the runtime's requests for new
 * instances, builders, schema data and the default instance.
 */
package unnamed;

public final class DataMessage extends LiteMessage {
    private static final DataMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks count as set and bit 2 marks timeMillis as set. The setters only ever raise bits
     * and never clear them.
     */
    private int bitField0;
    private int count_;
    private long timeMillis_;

    static {
        // Created once and registered during class initialisation, so newBuilder and
        // getDefaultInstance always work from this single instance.
        DataMessage defaultInstance = new DataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(DataMessage.class, defaultInstance);
    }

    public static DataMessageBuilder newBuilder() {
        return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(DataMessage data, int value) {
        data.bitField0 |= 1;
        data.count_ = value;
    }

    public static void setTimeMillis(DataMessage data, long value) {
        data.bitField0 |= 2;
        data.timeMillis_ = value;
    }

    // Lite runtime dispatch: 0 initialized flag, 2 schema info, 3 new message, 4 new builder, 5 default instance
    @Override
    public final Object dynamicMethod(int method) {
        // Codes outside the handled set fall through to null; for example, method 2 gives
        // operation 1 and returns null.
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            return null;
                        }
                        return DataMessage.DEFAULT_INSTANCE;
                    }
                    return new DataMessageBuilder();
                }
                return new DataMessage();
            }
            Object[] objects = {"", "", ""};
            DataMessage defaultInstance = DataMessage.DEFAULT_INSTANCE;
            // The schema is built against the shared default instance.
            return new SchemaInfo(defaultInstance, "", objects);
        }
        // Reports every instance as initialized, since neither field is required.
        return (byte) 1;
    }

    public final int getCount() {
        return this.count_;
    }

    public final long getTimeMillis() {
        return this.timeMillis_;
    }

    public final boolean hasTimeMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }
}
