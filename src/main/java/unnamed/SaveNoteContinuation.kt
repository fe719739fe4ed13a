/*
 * Saves a note by handing the captured item to the view model's item updater. The coroutine scope
 * argument is not used.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.NoteViewModel
import kotlinx.coroutines.CoroutineScope

class SaveNoteContinuation(
    val item: TelsaviaItem,
    val viewModel: NoteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemUpdater.update(item)
    }
}
