package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the screens that something they show has changed. A screen registers a listener for the
 * kinds of change it shows (one per key, a later one replacing it); post hands an event to the
 * listeners of its type, in the poster's thread, and to collectors of [events].
 */
class EventSink {
    private val listeners = ConcurrentHashMap<RefreshType, ConcurrentHashMap<Any, (RefreshEvent) -> Unit>>()

    private val eventFlow = MutableSharedFlow<RefreshEvent>(extraBufferCapacity = 64)

    val events = eventFlow.asSharedFlow()

    fun post(event: RefreshEvent) {
        eventFlow.tryEmit(event)
        listeners[event.type]?.values?.forEach { it(event) }
    }

    /** Tells every screen to reload what it shows. */
    fun refresh() = post(RefreshEvent(RefreshType.REFRESH))

    fun register(type: RefreshType, key: Any, listener: (RefreshEvent) -> Unit) {
        listeners.getOrPut(type) { ConcurrentHashMap() }[key] = listener
    }

    /** Drops every listener registered under [key]. */
    fun unregister(key: Any) = listeners.values.forEach { it.remove(key) }

    fun register(type: RefreshType, listener: (RefreshEvent) -> Unit) {
        register(type, listener, listener)
    }
}
