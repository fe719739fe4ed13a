package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Acquires lock before [block] and releases after.
 */
internal suspend fun Mutex.runLocked(block: suspend CoroutineScope.() -> Unit) { lock()
    try {
        // coroutineScope keeps the lock held until coroutines launched inside block finish.
        coroutineScope { block() }
    } finally {
        unlock()
    }
}
