package unnamed;

public abstract class ExtensionSchemas {
    /**
     * lite is always present. Callers must handle full being null.
     */
    public static final ExtensionSchema lite = new ExtensionSchema();
    public static final ExtensionSchema full;

    // The full-runtime schema is optional; it stays null when the class cannot be loaded.
    static {
        ExtensionSchema schema;
        try {
            schema = (ExtensionSchema) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schema = null;
        }
        full = schema;
    }
}
