/*
 * Frame of the given size, built with 1 as its second base argument, that keeps a chunk callback.
 */
package unnamed;

public final class BufferedFrame extends FrameBase {
    public final ChunkCallback handler;

    public BufferedFrame(int size, ChunkCallback handler) {
        super(size, 1);
        this.handler = handler;
    }
}
