/*
 * Constant value naming one enum entry by its containing class id and entry name. Resolving it
 * against a module looks up the containing class and yields that class's default type. When the
 * class is missing or fails the kind check, the result is an error type instead. toString joins
 * the class id and the entry name with a dot.
 */
package unnamed;

public final class EnumEntryDescriptor extends ConstantValue {
    public final ClassIdentifier classId;
    public final NameValue enumEntryName;

    public EnumEntryDescriptor(ClassIdentifier classIdentifier, NameValue nameValue) {
        super(new AccountEntry(classIdentifier, nameValue));
        this.classId = classIdentifier;
        this.enumEntryName = nameValue;
    }

    @Override
    public final AccountType resolveEnumEntry(ModuleDescriptor moduleDescriptor) {
        ResolvedType type;
        Preconditions.checkNotNullParameter("module", moduleDescriptor);
        ClassIdentifier classIdentifier = this.classId;
        ClassDescriptor classDescriptor = ResultKt.findClassAcrossModuleDependencies(moduleDescriptor, classIdentifier);
        // A class that is found but fails the kind check with 3 is treated the same as one that
        // was not found.
        if (classDescriptor == null || !DescriptorChecks.hasKind(classDescriptor, 3)) {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            // The error type's message names both the class id and the entry name.
            type = ErrorTypes.createErrorType("Containing class for error-class based enum entry " + classIdentifier + "." + this.enumEntryName);
        } else {
            type = classDescriptor.defaultType();
            Preconditions.checkNotNullValue("module.findClassAcrossMo\u2026mClassId.$enumEntryName\")", type);
        }
        return type;
    }

    @Override
    public final String toString() {
        return this.classId.asString() + "." + this.enumEntryName;
    }
}
