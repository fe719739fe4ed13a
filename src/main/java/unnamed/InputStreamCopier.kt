/*
 * Reads the input in chunks into a buffer from bufferPool and hands each non-empty chunk, flipped
 * for reading, to the channel in scope.g until the stream ends. A throwable goes to scope.g.close,
 * and the finally step gives the buffer to bufferPool.p1 and closes the input.
 */
package unnamed

import java.io.InputStream
import java.nio.ByteBuffer

class InputStreamCopier(
    private val bufferPool: qo8<ByteBuffer>,
    private val input: InputStream,
) {
    suspend fun run(scope: fa1) {
        val byteBuffer = bufferPool.W()
        try {
            while (true) {
                byteBuffer.clear()
                val numBytes = input.read(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining())
                // A negative count ends the copy; a count of zero loops again with nothing
                // written.
                if (numBytes < 0) {
                    break
                } else if (numBytes != 0) {
                    byteBuffer.position(byteBuffer.position() + numBytes)
                    byteBuffer.flip()
                    // Write what fits at once, suspend only for the remainder
                    val channel = scope.g as tu0
                    channel.U(byteBuffer)
                    if (byteBuffer.hasRemaining()) channel.Y(byteBuffer)
                }
            }
        } catch (t: Throwable) {
            scope.g.close(t)
        } finally {
            bufferPool.p1(byteBuffer)
            input.close()
        }
    }
}
