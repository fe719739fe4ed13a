package unnamed;

/**
 * A base class for components that must be initialized exactly once through {@link #initialize()}.
 */
public abstract class InitializableBase extends ScopedBinding {
    public boolean initialized;

    /**
     * Every construction increments the owner's componentCount, whether or not the component is
     * ever initialized.
     */
    public InitializableBase(DataCollectionManager manager) {
        super(manager);
        ((DataCollectionManager) owner).componentCount++;
    }

    /**
     * When this returns true, {@link #initialize()} does not mark the instance as initialized.
     */
    public abstract boolean isDeferred();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initializes this component.
     *
     * <p>It is illegal to call this more than once.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When isDeferred is true, initialized stays false, so a later call passes the twice
        // check. If onInitialized throws, the flag is not set.
        if (!isDeferred()) {
            ((DataCollectionManager) owner).onInitialized();
            initialized = true;
        }
    }
}
