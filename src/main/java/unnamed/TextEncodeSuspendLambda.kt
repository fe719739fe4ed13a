/*
 * Encodes a string with the default charset and passes the bytes to a DeflateStreamCompressor. The
 * compressor runs in a coroutine started on the caller's coroutine context. Everything it writes
 * to its channel is returned as one byte array.
 */
package unnamed

final class TextEncodeSuspendLambda(private val text: String) {

    suspend fun invokeSuspend(scope: CoroutineScope2): ByteArray {
        val charset = TextCharsets.DEFAULT

        val newEncoder = charset.newEncoder()

        val packet = MenuScreenHelpers.wrapBytes(CharsetEncoding.encode(newEncoder, text, text.length))
        val coroutineContext = scope.coroutineContext
        val pool =
            BufferPools.DEFAULT
        val writerJob =
            TypeUtils.startCoroutine(DetachedScope.INSTANCE, coroutineContext, true, DeflateStreamCompressor(pool, true, packet, null))

        return ChannelReading.readAllBytes(writerJob.channel) as ByteArray
    }
}
