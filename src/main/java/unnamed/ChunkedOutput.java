/*
 * Builds output in a chain of pooled buffer chunks. prepareWrite hands out a chunk with enough
 * room, borrowing one from the pool when the tail is full, and the ChunkBuffer builder mirrors the
 * current tail's memory and positions. detachHead writes the builder's position into the tail,
 * hands the whole chain to the caller and leaves the builder empty. releaseChain, and close
 * through it, give that chain back to the pool. After detachHead the builder holds no reference to
 * the chain, so whoever took it owns it.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ChunkedOutput implements Appendable, ChunkSink {
    public final BufferPool pool;
    public final ChunkBuffer builder;

    public ChunkedOutput(BufferPoolAdapter bufferPoolAdapter) {
        Preconditions.checkNotNullParameter("pool", bufferPoolAdapter);
        this.pool = bufferPoolAdapter;
        this.builder = new ChunkBuffer();
        ByteOrderKind byteOrder = ByteOrderKind.BIG_ENDIAN;
    }

    /**
     * Copies the tail chunk's recorded write position into the builder. It does nothing when no
     * chunk has been added yet.
     */
    public final void updateLimit() {
        ChunkBuffer chunkBuffer = this.builder;
        Chunk chunk = chunkBuffer.tail;
        if (chunk != null) {
            ChunkMeta meta = chunk.meta;
            chunkBuffer.writePos = meta.writePos;
        }
    }

    @Override
    public final void close() {
        releaseChain();
    }

    /**
     * Returns at once when nothing was written. Otherwise it walks the detached chain, and the
     * finally block gives the chain back to the pool even if the walk throws.
     */
    public final void releaseChain() {
        BufferChunk head = detachHead();
        if (head == null) {
            return;
        }
        try {
            BufferChunk chunk = head;
            do {
                ByteBuffer byteBuffer = chunk.memory;
                int i = chunk.meta.start;
                Preconditions.checkNotNullParameter("source", byteBuffer);
                chunk = chunk.next();
            } while (chunk != null);
        } finally {
            SerializationUtilsKt.releaseChain(head, this.pool);
        }
    }

    // Reuses the tail chunk when it has room for i bytes, otherwise appends a fresh chunk from the pool.
    public final BufferChunk prepareWrite(int i) {
        ChunkBuffer chunkBuffer = this.builder;
        int limit = chunkBuffer.limit;
        int writePos = chunkBuffer.writePos;
        BufferChunk bufferChunk;
        // Reuse needs both enough room and an existing tail. On an empty builder, limit and
        // writePos are 0, so a request for 0 bytes passes the room check but still falls through
        // to the pool because tail is null.
        if (limit - writePos >= i) {
            bufferChunk = chunkBuffer.tail;
            if (bufferChunk != null) {
                bufferChunk.setWritePosition(writePos);
                return bufferChunk;
            }
        }
        bufferChunk = (BufferChunk) this.pool.borrow();
        bufferChunk.clear();
        // The bookkeeping below adds exactly one new chunk, so a borrowed chunk that still links
        // onward is rejected.
        if (bufferChunk.next() != null) {
            throw new IllegalStateException("It should be a single buffer chunk.");
        }
        BufferChunk tail = chunkBuffer.tail;
        int tailSize;
        if (tail == null) {
            chunkBuffer.head = bufferChunk;
            tailSize = 0;
        } else {
            tail.appendChain(bufferChunk);
            // The old tail's write position is saved first. tailSize then adds up the bytes held
            // before the new tail: an old tail with start 0, writePos 100 and previous tailSize 0
            // gives 100, and a later switch after writing 50 into a chunk that starts at 0 gives
            // 150.
            int tailWritePos = chunkBuffer.writePos;
            tail.setWritePosition(tailWritePos);
            int previousTailSize = chunkBuffer.tailSize;
            tailSize = tailWritePos - chunkBuffer.start + previousTailSize;
        }
        chunkBuffer.tail = bufferChunk;
        chunkBuffer.tailSize = tailSize + 0;
        ByteBuffer memory = bufferChunk.memory;
        Preconditions.checkNotNullParameter("value", memory);
        chunkBuffer.getClass();
        // The new chunk's memory and positions are mirrored so that later writes and the room
        // check above work against its bounds.
        chunkBuffer.memory = memory;
        ChunkMeta meta = bufferChunk.meta;
        chunkBuffer.writePos = meta.writePos;
        chunkBuffer.start = meta.start;
        chunkBuffer.limit = meta.limit;
        return bufferChunk;
    }

    public final BufferChunk detachHead() {
        ChunkBuffer chunkBuffer = this.builder;
        BufferChunk bufferChunk = chunkBuffer.head;
        if (bufferChunk != null) {
            Chunk chunk = chunkBuffer.tail;
            if (chunk != null) {
                // The builder's write position is saved into the tail before the reset, so the
                // returned chain includes bytes written since the last chunk switch.
                chunk.setWritePosition(chunkBuffer.writePos);
            }
            // All positions go to 0 and memory to Buffers.EMPTY. The next prepareWrite then finds
            // no room and no tail, and borrows a fresh chunk.
            chunkBuffer.head = null;
            chunkBuffer.tail = null;
            chunkBuffer.writePos = 0;
            chunkBuffer.limit = 0;
            chunkBuffer.start = 0;
            chunkBuffer.tailSize = 0;
            ByteBuffer byteBuffer = Buffers.EMPTY;
            Preconditions.checkNotNullParameter("value", byteBuffer);
            chunkBuffer.getClass();
            chunkBuffer.memory = byteBuffer;
        }
        return bufferChunk;
    }
}
