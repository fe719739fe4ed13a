/*
 * A no-argument supplier tied to a declaration owner. Kind 0 builds a property caller with the
 * flag true. Any other kind returns the container class's companion, or a default value for the
 * container when it has none.
 */
package unnamed;

public final class ContextProvider extends LambdaBase implements Function0 {
    public final int $kind;
    public final ContextOwner $owner;

    public ContextProvider(ContextOwner $owner, int $kind) {
        super(0);
        this.$kind = $kind;
        this.$owner = $owner;
    }

    @Override
    public final Object invoke() {
        int $kind = this.$kind;
        AbstractDeclarationProperties owner = this.$owner;
        switch ($kind) {
            case 0: {
                return TypeUtils.createPropertyCaller(owner, true);
            }
            default: {
                // Assumes the declaration's container is a ClassDescriptor; any other container
                // type throws ClassCastException.
                CompanionReference companion = ((ClassDescriptor) owner.getDeclaration().getContainer()).companion;
                return companion == null ? ResultKt.defaultValue(owner.getDeclaration().getContainer(), Logger4.DEFAULT) : companion;
            }
        }
    }
}
