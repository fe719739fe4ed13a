/*
 * Finds where a URL redirects by sending a Firebase-instrumented HEAD request and returning its
 * Location header, or null if absent.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL

class RedirectUrlResolver(
        private val client: RedirectClient,
        private val url: String
) {

    suspend operator fun invoke(): String? {

        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection

        try {
            // reads the redirect target without following it
            with (connection) {
                instanceFollowRedirects = false
                requestMethod = "HEAD"
                // Limits only the connect phase, to 5000 ms.
                connectTimeout = 5000
                connect()
            }
            return connection.getHeaderField("Location")
        }
        finally {
            // Runs even when connect throws, so the connection is released before the exception
            // propagates.
            connection.disconnect()
        }
    }
}
