package unnamed

import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The failure reporting the item jobs rest on: each failure is logged with its code and published once for error dialogs. */
@RunWith(RobolectricTestRunner::class)
class ErrorReporterTest {
    private val log = LogStore()
    private val job = Job()
    private val reporter = ErrorReporter(log, EventLogSource(), CoroutineScope(job))

    /** Waits for the work the reporter launched so far (its scope's children), then reads what it published. */
    private fun published(): LazyStateInitializer? {
        runBlocking { job.children.toList().joinAll() }
        return reporter.sink.value as LazyStateInitializer?
    }

    @Test
    fun failuresAreCodedLoggedAndPublished() {
        // A throwable gets the code of its kind; a failed result its own; no code means 700.
        reporter.logThrowable("loading", SocketTimeoutException())
        assertEquals(LazyStateInitializer(102), published())
        reporter.handleResult(ErrorResponse2(1104), "saving")
        assertEquals(LazyStateInitializer(1104), published())
        reporter.handleResult(ServiceSuccess(true), "nothing to report")
        reporter.logMessage(null, "reading", null)
        assertEquals(LazyStateInitializer(700), published())
        assertEquals(listOf("102 loading", "1104 saving", "700 reading"), log.entries)
        // While disabled, failures are still logged but no longer published.
        reporter.enabled.set(false)
        reporter.logMessage(52, "offline", null)
        assertEquals("52 offline", log.entries.last())
        assertEquals(LazyStateInitializer(700), published())
    }
}
