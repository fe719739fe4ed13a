/*
 * Reads bytes from the source channel, compresses them with a raw Deflater and writes the output
 * to file.g, while a CRC32 tracks the uncompressed input so a trailer can be written afterwards.
 * Two buffers are borrowed from the pool, one for input and one for compressed output. The finally
 * block hands both back and ends the Deflater.
 */
package unnamed

import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.Deflater

// Compresses everything read from the source channel into the scope's channel,
// framed by a header and a trailer when wrapHeaders is set.
class DeflateStreamCompressor(
    private val pool: qo8,
    private val wrapHeaders: Boolean,
    private val src: pv0,
) {
    suspend fun writeToFile(file: fa1) {
        val crc = CRC32()
        // Passing true for nowrap makes the Deflater emit raw deflate data with no zlib header or
        // checksum, so the CRC is tracked separately.
        val def = Deflater(Deflater.BEST_COMPRESSION, true)
        val inputBuffer = pool.W() as ByteBuffer
        val target = pool.W() as ByteBuffer
        try {
            if (wrapHeaders) {
                pfe.b(file.g)
            }

            while (!(src as tu0).q()) {
                inputBuffer.clear()
                val rc = (src as tu0).y(inputBuffer)
                // A read that returns zero or fewer bytes is skipped, and the loop goes back to
                // the end-of-input check.
                if (rc <= 0) continue

                inputBuffer.flip()

                pfe.f(crc, inputBuffer)
                // setInput takes the backing array, so the start offset adds arrayOffset to
                // position to reach the first unread byte.
                require(inputBuffer.hasArray()) { "buffer need to be array-backed" }
                def.setInput(
                    inputBuffer.array(),
                    inputBuffer.position() + inputBuffer.arrayOffset(),
                    inputBuffer.remaining(),
                )
                pfe.a(file.g, def, target, jc3(def, 0))
            }

            // Errors recorded on the source, and on the file when it is a cv0, are rethrown before
            // finish, so no final block is written for a failed stream.
            val srcCause = (src as tu0).p()
            if (srcCause != null) {
                throw srcCause
            }
            if (file is cv0) {
                val cause = (file as tu0).p()
                if (cause != null) {
                    throw cause
                }
            }
            def.finish()
            pfe.a(file.g, def, target, jc3(def, 1))
            if (wrapHeaders) {
                pfe.c(file.g, crc, def)
            }
        } finally {
            def.end()
            pool.p1(inputBuffer)
            pool.p1(target)
        }
    }
}
