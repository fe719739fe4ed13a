package unnamed

import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The failure reporting the item jobs rest on: each failure is logged with its code and published once for error dialogs. */
@RunWith(RobolectricTestRunner::class)
class ErrorReporterTest {
    private val log = LogStore()
    private val reporter = ErrorReporter(log, EventLogSource(), CoroutineScope(Dispatchers.Unconfined))

    private fun published(code: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (reporter.sink.value != LazyStateInitializer(code) && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(LazyStateInitializer(code), reporter.sink.value)
    }

    @Test
    fun failuresAreCodedLoggedAndPublished() {
        // A throwable gets the code of its kind; a failed result its own; no code means 700.
        reporter.logThrowable("loading", SocketTimeoutException())
        published(102)
        reporter.handleResult(ErrorResponse2(1104), "saving")
        published(1104)
        reporter.handleResult(ServiceSuccess(true), "nothing to report")
        reporter.logMessage(null, "reading", null)
        published(700)
        assertEquals(listOf("102 loading", "1104 saving", "700 reading"), log.entries)
        // While disabled, failures are still logged but no longer published.
        reporter.enabled.set(false)
        reporter.logMessage(52, "offline", null)
        assertEquals("52 offline", log.entries.last())
        Thread.sleep(50)
        assertEquals(LazyStateInitializer(700), reporter.sink.value)
    }
}
