/*
 * Base for pools built on a chunk head and buffer pool; construction rejects a null head or pool.
 */
package unnamed;

public abstract class AbstractHeadPool extends PoolBase {
    public AbstractHeadPool(ChunkHead head, long remaining, BufferPool bufferPool) {
        super(head, remaining, bufferPool);
        Preconditions.checkNotNullParameter("head", head);
        Preconditions.checkNotNullParameter("pool", bufferPool);
    }
}
