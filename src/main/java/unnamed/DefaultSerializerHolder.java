/*
 * Publishes DefaultTernary.INSTANCE as DEFAULT_SERIALIZER after checkArity has checked it against
 * arity 3.
 */
package unnamed;

public abstract class DefaultSerializerHolder {
    public static final ModifierFactory DEFAULT_SERIALIZER;

    static {
        DefaultTernary instance = DefaultTernary.INSTANCE;
        RuntimeChecks.checkArity(3, instance);
        DEFAULT_SERIALIZER = instance;
    }
}
