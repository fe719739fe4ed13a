package unnamed;

public enum EncodingMode {
    /**
     * Both keys and values are encoded.
     */
    DEFAULT(true, true),

    /**
     * Only keys are encoded.
     */
    KEY_ONLY(true, false),

    /**
     * Only values are encoded.
     */
    VALUE_ONLY(false, true),

    /**
     * Keys and values are not encoded.
     */
    NO_ENCODING(false, false);

    public final boolean encodeKeys;

    public final boolean encodeValues;

    /**
     * Each constant fixes both flags when the class loads; the flags are final and never change
     * afterwards.
     */
    EncodingMode(boolean encodeKeys, boolean encodeValues) {
        this.encodeKeys = encodeKeys;
        this.encodeValues = encodeValues;
    }
}
