/*
 * Constant value holding a long. Its type is the module's built-in Long, and its text is the
 * number followed by .toLong(), so 5 prints as 5.toLong().
 */
package unnamed;

public final class LongConstantValue extends NumericConstant {
    public LongConstantValue(long j) {
        super(j);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        Checks.checkNotNullParameter("module", moduleDescriptor);
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        SimpleType t = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        if (t != null) {
            return t;
        }
        // Reached only if the built-ins return null for Long; the null is reported, then throw
        // null raises a NullPointerException.
        KotlinBuiltIns.$$$reportNull$$$0(59);
        throw null;
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
