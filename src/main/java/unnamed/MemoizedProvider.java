/*
 * Single shared instance whose b() forwards to a delegate that wie.z builds once, in the
 * constructor, from a zde around a new fqe, with the result cast to eqe.
 */
package unnamed;

public final class MemoizedProvider implements qde {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final qde delegate;

    public MemoizedProvider() {
        fqe value = new fqe();
        zde valueSupplier = new zde(value);
        this.delegate = wie.z(valueSupplier);
    }

    @Override
    public final eqe b() {
        return (eqe) this.delegate.b();
    }
}
