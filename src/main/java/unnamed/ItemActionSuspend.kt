/*
 * Runs the repository's item action inside that repository's own coroutine context, suspending
 * until the action finishes.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.withContext

suspend fun CollectionRepository.itemActionSuspend(item: TelsaviaItem) {
    itemRepository.let {
        withContext(it.coroutineContext) {
             it.itemActionBlock(item)
        }
    }
}
