package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The DI's upload mediator (binding 122): the collection screen and the upload updater hold the one instance. The updater
 * tells it of each finished upload by the collection it went into; the collection screen showing that collection hears
 * of it and reloads, so the video's new item shows.
 */
class UploadMediator {
    private val listeners = ConcurrentHashMap<Any, (String) -> Unit>()

    /** [listener] hears of every finished upload, by its collection's id (one listener for each [key]). */
    fun register(key: Any, listener: (String) -> Unit) {
        listeners[key] = listener
    }

    /** An upload into [collectionId] has finished. */
    fun uploaded(collectionId: String) = listeners.values.forEach { it(collectionId) }
}
