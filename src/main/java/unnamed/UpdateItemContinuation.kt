/*
 * Unlikes the given item through the model held by the note view model.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.NoteViewModel

class UpdateItemContinuation(private val item: TelsaviaItem, private val model: NoteViewModel) {
    suspend fun run() {
        model.model.unlikeItem(item)
    }
}
