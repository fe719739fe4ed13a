/*
 * Ignores its input and returns load() of the owner's implementation, which must be a
 * ViewImplementation.
 */
package unnamed;

public final class VoidToFutureMapper implements FutureFunction {
    public final Owner owner;

    public VoidToFutureMapper(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final ObservableFuture apply(Object input) {
        return ((ViewImplementation) this.owner.implementation).load();
    }
}
