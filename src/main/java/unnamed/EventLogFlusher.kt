/*
 * Invoking it suspends while the application's event log repository is flushed.
 */
package unnamed

import com.telsavia.telsavia.TelsaviaApplication

class EventLogFlusher(private val application: TelsaviaApplication, private val tag: String) {
    suspend operator fun invoke() {
        application.eventLogRepo.flush()
    }
}
