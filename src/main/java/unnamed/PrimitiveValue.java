/*
 * Literal constant for a boolean, double or float, where kind records which constructor built it:
 * 0 for boolean, 1 for double and 2 for float. getType looks up the matching primitive type in the
 * module's built-ins. toString marks the numeric kinds with a conversion suffix.
 */
package unnamed;

public final class PrimitiveValue extends LiteralConstant {
    public final int kind;

    public PrimitiveValue(double value) {
        super(value);
        this.kind = 1;
    }

    public PrimitiveValue(float value) {
        super(value);
        this.kind = 2;
    }

    public PrimitiveValue(boolean value) {
        super(value);
        this.kind = 0;
    }

    @Override
    public AccountType getType(ModuleInfo moduleDescriptor) {
        // Every branch calls createPrimitiveType with the same argument, so the switch does not
        // change the result.
        switch(this.kind) {
            case 0: {
                return this.createPrimitiveType(moduleDescriptor);
            }
            case 1: {
                return this.createPrimitiveType(moduleDescriptor);
            }
        }

        return this.createPrimitiveType(moduleDescriptor);
    }

    public final ResolvedType createPrimitiveType(ModuleInfo moduleDescriptor) {

        int kind = this.kind;

        // Kind 0 selects BOOLEAN, 1 selects DOUBLE, and any other value selects FLOAT. A null from
        // the built-ins is reported with a code, and then throw null raises a
        // NullPointerException.
        switch(kind) {
            case 0: {
                Preconditions.checkNotNullParameter("module", moduleDescriptor);
                BuiltInTypes builtins = moduleDescriptor.getBuiltIns();
                ResolvedType booleanType = builtins.getPrimitiveType(PrimitiveKind.BOOLEAN);
                if(booleanType == null) {
                    BuiltInTypes.reportNull(63);
                    throw null;
                }
                return booleanType;
            }
            case 1: {
                Preconditions.checkNotNullParameter("module", moduleDescriptor);
                BuiltInTypes builtins = moduleDescriptor.getBuiltIns();
                ResolvedType doubleType = builtins.getPrimitiveType(PrimitiveKind.DOUBLE);
                if(doubleType == null) {
                    BuiltInTypes.reportNull(61);
                    throw null;
                }
                return doubleType;
            }
        }

        Preconditions.checkNotNullParameter("module", moduleDescriptor);
        BuiltInTypes builtins = moduleDescriptor.getBuiltIns();
        ResolvedType floatType = builtins.getPrimitiveType(PrimitiveKind.FLOAT);
        if(floatType == null) {
            BuiltInTypes.reportNull(60);
            throw null;
        }
        return floatType;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 1: {
                return ((Number)this.value).doubleValue() + ".toDouble()";
            }
            case 2: {
                return ((Number)this.value).floatValue() + ".toFloat()";
            }
        }
        return super.toString();
    }
}
