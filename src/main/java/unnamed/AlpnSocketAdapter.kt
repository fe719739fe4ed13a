/*
 * Sets up ALPN on Android TLS sockets through the platform SSLSockets and SSLParameters APIs.
 * isAvailable depends on an ApiLevel check for level 24. configureTls writes the protocol names
 * into the socket's parameters, and selectedProtocol reads back the negotiated one.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class AlpnSocketAdapter : SocketAdapter {

    override fun isSupported(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override val isAvailable: Boolean
        get() = FACTORY.isSupported()

    override fun selectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // A null or empty application protocol both mean nothing was negotiated, so both become
        // null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        try {
            SocketSupport.prepare(socket)
            val sslParameters = socket.sslParameters

            val names = alpnProtocolNames(protocols)
                .toTypedArray<String>()
            sslParameters.applicationProtocols = names

            // Writing the parameters back is what applies the new protocol list to the socket.
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // A rejected parameter surfaces as an IOException, keeping the original exception as
            // its cause.
            throw IOException("Android internal error", iae)
        }
    }

    companion object {
        @JvmField
        val FACTORY = ApiLevel(24, 0)
    }
}
