/*
 * Drops its key from the owner's registry map on destroy. Start and stop do nothing.
 */
package unnamed;

import java.util.Map;

public final class MapRemovalLifecycleObserver implements LifecycleObserver {
    public final CallbackOwner owner;
    public final LifecycleKey key;

    public MapRemovalLifecycleObserver(CallbackOwner owner, RegisteredKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Removal happens only here, so the key stays registered through stops.
     */
    @Override
    public final void onDestroy() {
        ((Map) this.owner.registry).remove(key);
    }
}
