/*
 * Supplies a function's modifier flags from two sources a subclass provides: getDeclaration gives
 * visibility and locality, and getDescriptor gives the external and inline flags, while infix,
 * operator and suspend are always false and the dispatch receiver is always null.
 */
package unnamed;

public abstract class AbstractDeclarationProperties extends DeclarationBase implements FunctionModifiers {
    public abstract DeclarationInfo getDeclaration();

    public abstract DescriptorInfo getDescriptor();

    @Override
    public final DispatchReceiver getDispatchReceiver() {
        return null;
    }

    @Override
    public final Visibility getVisibility2() {
        return getDeclaration().visibility;
    }

    @Override
    public final boolean isExternal() {
        // The descriptor is cast to FunctionData, so a descriptor of any other type throws
        // ClassCastException here; isInline depends on the same cast.
        return ((FunctionData) getDescriptor()).isExternal;
    }

    @Override
    public final boolean isInfix() {
        // getClass is called only so that a null descriptor throws NullPointerException; its
        // result is discarded, and isOperator and isSuspend do the same before returning false.
        getDescriptor().getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((FunctionData) getDescriptor()).isInline;
    }

    @Override
    public final boolean isLocal() {
        return getDeclaration().isLocal();
    }

    @Override
    public final boolean isOperator() {
        getDescriptor().getClass();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getDescriptor().getClass();
        return false;
    }
}
