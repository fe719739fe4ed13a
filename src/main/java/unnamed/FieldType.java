package unnamed;

public enum FieldType {
    /**
     * ENUM and MESSAGE pass null, so their defaultValue is null.
     */
    INT(0), LONG(Long.valueOf(0)), FLOAT(Float.valueOf(0.0f)), DOUBLE(Double.valueOf(0.0d)), BOOLEAN(Boolean.FALSE), STRING(""), BYTE_STRING(ByteSequence.EMPTY), ENUM(null), MESSAGE(null);
    

    /* Default value of a field of this type. */
    public final Object defaultValue;
    
    private FieldType(Object obj) {
        this.defaultValue = obj;
    }
}
