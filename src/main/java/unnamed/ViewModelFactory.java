/*
 * Creates a store on request: kind 0 yields a new PrimaryStore and any other kind a
 * SecondaryStore; the requested class is not consulted.
 */
package unnamed;

public final class ViewModelFactory implements ConfigSpec {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ClosableStore create(Class cls) {
        switch (kind) {
            case 0:
                return new PrimaryStore();
            default:
                return new SecondaryStore();
        }
    }
}
