package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Ids of collections deleted on this device. The server can still list them for a while, so the
 * listings leave them out.
 */
class DeletedCache {
    private val ids = ConcurrentHashMap.newKeySet<String>()

    fun deletedIds(): Set<String> = ids

    fun add(id: String) {
        ids.add(id)
    }
}
