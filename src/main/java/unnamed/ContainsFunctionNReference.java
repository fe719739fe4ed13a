/*
 * Singleton function reference of arity 1, the value passed to FunctionRef. It exposes a
 * one-argument call to TypeEnhancer.containsFunctionN under a fixed name, owner class and JVM
 * signature.
 */
package unnamed;

public final class ContainsFunctionNReference extends FunctionRef implements OneArgFunction {
    public static final ContainsFunctionNReference INSTANCE = new ContainsFunctionNReference();

    public ContainsFunctionNReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "containsFunctionN";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ClassReflection.getOrCreateKotlinClass(MathUtils3.class);
    }

    @Override
    public final String getSignature() {
        return "enhance$containsFunctionN(Lorg/jetbrains/kotlin/types/UnwrappedType;)Z";
    }

    /**
     * The argument is cast to UnwrappedType, which throws ClassCastException for other types, and
     * null is rejected before the call. The boolean result is then returned as an Object.
     */
    @Override
    public final Object invoke(Object o) {
        UnwrappedType unwrappedType = (UnwrappedType) o;
        Preconditions.checkNotNullParameter("p0", unwrappedType);
        return TypeEnhancer.containsFunctionN(unwrappedType);
    }
}
