/*
 * A constant value whose type is always the module's built-in Any type made nullable. If
 * makeNullable returns null, Errors.fail is called instead of returning a result.
 */
package unnamed;

public final class DefaultModuleProvider extends ConstantValue {
    public DefaultModuleProvider() {
        super(null);
    }

    @Override
    public final AccountType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter("module", module);
        NullableType interfaceDescriptor = module.getBuiltIns().getAnyType().makeNullable(true);
        if (interfaceDescriptor == null) {
            Errors.fail(49);
            throw null;
        }
        return interfaceDescriptor;
    }
}
