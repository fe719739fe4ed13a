/*
 * Declares chunk reads, continuation-based chunk writes, a source peek and a closed-state check.
 */
package unnamed;

public interface ChannelOps {
    long readChunk(long j, int i, BufferReader sendBufferReadChunkLambda);

    Object writeChunk(long j, BufferWriter sendBufferWriteChunkLambda, Continuation continuation);

    Modifier2 peekSource();

    boolean isClosed();
}
