/*
 * Builds, once when the class loads, a one-element array holding a reflected property reference to
 * the Context-based getDataStore accessor.
 */
package unnamed;

public final class DataStoreDelegates {
    public static final ReflectedProperty[] delegates;

    static {
        PropertyReferenceImpl propertyReference = new PropertyReferenceImpl(DataStoreDelegates.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflections reflections = Reflections.INSTANCE;
        delegates = new ReflectedProperty[]{reflections.property(propertyReference)};
    }
}
