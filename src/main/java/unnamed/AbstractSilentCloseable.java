/*
 * A buffer pool base whose close does nothing and whose recycle only rejects a null instance.
 */
package unnamed;

public abstract class AbstractSilentCloseable implements BufferPool {
    @Override
    public final void close() {
    }

    @Override
    public void recycle(Object instance) {
        NullChecks.checkParameter("instance", instance);
    }
}
