/*
 * Opens a connection to the configured URL, wrapped by Firebase Performance instrumentation, and
 * stores it in the holder; the URL must yield an HTTP connection or the cast throws.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class OpenConnectionCoroutine(
    private val config: ImageInfo2,
    private val connectionHolder: CollectionResult
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        connectionHolder.connection =
            FirebasePerfUrlConnection.instrument(URL(config.url).openConnection()) as HttpURLConnection
    }

}
