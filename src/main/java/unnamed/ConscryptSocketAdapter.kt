/*
 * Applies TLS settings only to SSL sockets that Conscrypt reports as its own. configureTls turns
 * on session tickets and sets the ALPN protocol names. getSelectedProtocol reads the negotiated
 * name back. Other sockets are left unchanged, and getSelectedProtocol returns null for them.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        // This reports whether the library is available at all, not anything about a given socket.
        return ConscryptAvailability.isAvailable
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        return null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, ProtocolNames.alpnNames(protocols).toTypedArray())
        }
    }

    companion object {
        @JvmField
        val factory = ConscryptSocketAdapterFactory()
    }
}
