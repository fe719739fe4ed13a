/*
 * Holds a value that can be taken only once. get atomically returns the current value and clears
 * it, so any later get returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotReference implements CameraState {
    public final AtomicReference reference = new AtomicReference();

    public OneShotReference(Object value) {
        // Passing null here leaves the reference in the same state as the no-argument constructor.
        this.reference.set(value);
    }

    /** One that holds nothing yet. */
    public OneShotReference() {
    }

    @Override
    public final boolean hasValue() {
        // Becomes false after get has taken the value.
        return this.reference.get() != null;
    }

    @Override
    public final Object get() {
        return this.reference.getAndSet(null);
    }
}
