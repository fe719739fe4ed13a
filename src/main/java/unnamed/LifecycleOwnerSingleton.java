/*
 * A single shared lifecycle host. lifecycle() returns the same LifecycleTracker each time, created
 * in the constructor with this object as owner, and isActive starts true.
 */
package unnamed;

public final class LifecycleOwnerSingleton implements LifecycleHost {
    public static final LifecycleOwnerSingleton INSTANCE = new LifecycleOwnerSingleton();
    public boolean isActive = true;
    public final LifecycleTracker lifecycleRegistry;

    public LifecycleOwnerSingleton() {
        this.lifecycleRegistry = new LifecycleTracker(this);
        new IndexedCallback(this, 26);
    }

    @Override
    public final LifecycleHandle lifecycle() {
        return this.lifecycleRegistry;
    }
}
