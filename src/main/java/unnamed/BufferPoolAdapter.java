/*
 * Buffer pool whose behavior is chosen by poolKind: kind 0 hands out the shared empty ChunkBuffer
 * and accepts only that one back, while any other kind borrows from, releases to and disposes the
 * static BufferPoolHolder.POOL. The BufferPool methods borrow, release and close forward to
 * obtain, recycle and cleanup.
 */
package unnamed;

public final class BufferPoolAdapter implements BufferPool {
    public final int poolKind;

    public BufferPoolAdapter(int poolKind) {
        this.poolKind = poolKind;
    }

    @Override
    public final Object borrow() {
        switch (this.poolKind) {
            case 0:
                return obtain();
            default:
                return obtain();
        }
    }

    public final IoBuffer obtain() {
        switch (this.poolKind) {
            case 0:
                IoBuffer.INSTANCE.getClass();
                return ChunkBuffer.EMPTY;
            default:
                return (IoBuffer) BufferPoolHolder.POOL.borrow();
        }
    }

    @Override
    public final void close() {
        switch (this.poolKind) {
            case 0:
                cleanup();
                return;
            default:
                cleanup();
                return;
        }
    }

    /**
     * For nonzero kinds this disposes the static pool that every such adapter shares, so closing
     * one adapter affects all of them.
     */
    public final void cleanup() {
        switch (this.poolKind) {
            case 0:
                return;
            default:
                BufferPoolHolder.POOL.dispose();
                return;
        }
    }

    public final void recycle(IoBuffer instance) {
        switch (this.poolKind) {
            case 0:
                Preconditions.checkNotNullParameter("instance", instance);
                IoBuffer.INSTANCE.getClass();
                // Kind 0 lends out nothing but the empty buffer, so identity with it is the only
                // valid return.
                if (!(instance == ChunkBuffer.EMPTY)) {
                    new ExceptionHelper(3).raise();
                    throw null;
                }
                return;
            default:
                Preconditions.checkNotNullParameter("instance", instance);
                // Only ChunkBuffer instances go back into the shared pool; other IoBuffer types
                // are rejected.
                if (instance instanceof ChunkBuffer) {
                    BufferPoolHolder.POOL.release(instance);
                    return;
                }
                throw new IllegalArgumentException("Only IoBuffer instances can be recycled.");
        }
    }

    @Override
    public final void release(Object instance) {
        switch (this.poolKind) {
            case 0:
                recycle((IoBuffer) instance);
                return;
            default:
                recycle((IoBuffer) instance);
                return;
        }
    }
}
