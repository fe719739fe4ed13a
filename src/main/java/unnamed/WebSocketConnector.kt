/*
 * Opens a WebSocket through an HTTP client derived from webSocketFactory. connect builds the
 * request, wraps a listener around a channel and job, and creates a RealWebSocket. Unless the
 * request already carries an extensions header, it copies the client configuration with a checked
 * protocol list and starts an upgrade call. On both paths it returns a WebSocketSession over the
 * channel and socket.
 */
package unnamed

import java.net.ProtocolException
import java.util.Collections
import java.util.Random

class WebSocketConnector(
    private val webSocketFactory: PipelineConfig
) {
    suspend fun connect(cookieString: String, protocols: List<*>): WebSocketSession {
        val socketChannel = MessageChannel(jw.a(Int.MAX_VALUE, null, 6))
        val completableJob = dge.a()
        // cookieString is used as the URL, and protocols become request headers via
        // ColumnIndexes.toHeaders.
        val socketRequest = RequestBuilder().apply {
            url(cookieString)
            headers(ColumnIndexes.toHeaders(protocols))
        }.build()

        val handle = WebSocketListenerImpl(completableJob, socketChannel)

        // Throws ClassCastException unless webSocketFactory is a NetworkConfig; its ping interval
        // and compression threshold configure the socket.
        val factory = webSocketFactory as NetworkConfig
        val socket = RealWebSocket(ChannelKey, socketRequest, handle, Random(), factory.pingIntervalMillis, factory.minCompressSize)

        // The extensions header is reserved for the upgrade request
        if (socket.a.header("Sec-WebSocket-Extensions") != null) {
            socket.c(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            val builder = PipelineBuilder(factory).apply {
                listenerFactory = ExtensionHandler(ExtensionDefault, 16)
                // The protocol list is validated. For example, [HTTP_2, HTTP_1_1] passes while
                // [H2_PRIOR_KNOWLEDGE, HTTP_1_1] throws, and SPDY_3 is dropped only after the
                // checks pass.
                val protocolsCopy = RealWebSocket.x.toMutableList().apply {
                    if (!contains(Protocol.H2_PRIOR_KNOWLEDGE) && !contains(Protocol.HTTP_1_1)) {
                        throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $this")
                    }
                    if (contains(Protocol.H2_PRIOR_KNOWLEDGE) && size > 1) {
                        throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $this")
                    }
                    if (contains(Protocol.HTTP_1_0)) {
                        throw IllegalArgumentException("protocols must not contain http/1.0: $this")
                    }
                    if ((this as List<Protocol?>).contains(null)) {
                        throw IllegalArgumentException("protocols must not contain null")
                    }
                    remove(Protocol.SPDY_3)
                }
                // A changed protocol list clears routeCache, and the stored list is then made
                // read-only.
                if (protocolsCopy != this.protocols) {
                    routeCache = null
                }
                this.protocols = Collections.unmodifiableList(protocolsCopy)
            }
            val client = NetworkConfig(builder)

            // The Upgrade and Connection headers with version 13 form the RFC 6455 handshake.
            // permessage-deflate requests compression and is added here only because the check
            // above rejected a caller-supplied value.
            val upgradeRequest = with(RequestBuilder(socket.a)) {
                header("Upgrade", "websocket")
                header("Connection", "Upgrade")
                header("Sec-WebSocket-Key", socket.g)
                header("Sec-WebSocket-Version", "13")
                header("Sec-WebSocket-Extensions", "permessage-deflate")
                build()
            }

            val call = RealCall(client, upgradeRequest, true)
            socket.h = call
            call.d(WebSocketCallback(socket, upgradeRequest))
        }

        completableJob.x()
        socketChannel.closeHandler = SocketAction(socket, 18)
        return WebSocketSession(socketChannel, socket)
    }

}
