/*
 * Pooled buffer that hands itself back to its owner, with kind choosing the owner type. For kind 0
 * it returns to a BufferQueue's deque of free buffers. For other kinds it returns to a
 * PooledDecoder's output array while holding the decoder lock. Both paths clear flags and data
 * first, so a reused buffer carries nothing over from its last use.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolReturnTask extends PooledBuffer
{
    public final int kind;
    public final BufferOwner owner;
    
    public PoolReturnTask(final BufferOwner owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void returnToPool() {
        switch (this.kind) {
            default: {
                final PooledDecoder decoder = (PooledDecoder)this.owner;
                synchronized (decoder.lock) {
                    this.flags = 0;
                    this.data = null;
                    // The post-increment stores the buffer at the current count and then raises
                    // it; for example, with a count of 2 it fills slot 2 and the count becomes 3.
                    decoder.availableOutputs[decoder.availableOutputCount++] = this;
                    // Wake the decoder thread when input is waiting and an output is free again
                    if (!decoder.queuedInputs.isEmpty() && decoder.availableOutputCount > 0) {
                        decoder.lock.notify();
                    }
                }
                return;
            }
            case 0: {
                final ArrayDeque availableBuffers = ((BufferQueue)this.owner).availableBuffers;
                // Requires fewer than two buffers already queued and this buffer not among them,
                // so returning it twice is rejected.
                Checks.checkState(availableBuffers.size() < 2);
                Checks.checkArgument(true ^ availableBuffers.contains(this));
                this.flags = 0;
                this.data = null;
                availableBuffers.addFirst(this);
                return;
            }
        }
    }
}
