package unnamed

import com.telsavia.commons.utilities.EventLogEntry

/**
 * The app's event log: started and stopped with the app, told of errors, cleared from the dev
 * screens. EventLogSource is the implementation the component provides.
 */
interface EventLogStore {
    fun onStart()

    fun onStop()

    suspend fun handleError(error: Throwable): Any?

    fun onClear()

    /** Writes out what is logged so far (the app's start and its background loader flush it). */
    suspend fun flush()

    val startEntry: EventLogEntry

    val endEntry: EventLogEntry
}
