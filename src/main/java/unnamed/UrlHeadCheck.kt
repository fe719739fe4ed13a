/*
 * Probes a URL with a HEAD request instrumented by Firebase Performance and logs any exception to
 * the error log.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

// Returns the url when a HEAD request to it answers below 400, otherwise null.
internal suspend fun checkUrlReachable(
    url: String,
    errorLog: ErrorLog,
): String? {
    return try {
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        connection.requestMethod = "HEAD"
        // For a 4xx or 5xx status, inputStream throws before the check runs. Such answers reach
        // the catch, so they are also logged and return null.
        connection.inputStream.use {
            val responseCode = connection.responseCode
            if (responseCode >= 400) null else url
        }
    } catch (e: Exception) {
        AppUtils.onFailure(errorLog, e)
        null
    }
}
