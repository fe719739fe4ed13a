/*
 * A descriptor visitor whose constructor branch always fails: visiting a constructor descriptor
 * throws IllegalStateException that names the descriptor.
 */
package unnamed;

public final class ConstructorRejectingVisitor extends DescriptorVisitor {
    @Override
    public final Object visitConstructor(Descriptor descriptor, Object obj) {
        obj = (VisitData) obj;
        Checks.checkNotNull("descriptor", descriptor);
        throw new IllegalStateException(Checks.concat("No constructors should appear here: ", descriptor));
    }

    protected ConstructorRejectingVisitor() {
        super((VisitorOwner) null);
    }
}
