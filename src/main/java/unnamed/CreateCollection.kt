package unnamed

import android.content.Context
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * What the create-collection sheet drives (UiUtils' CreateCollectionModel): the two dialogs, the
 * typed name and whether it is valid, and the create request itself.
 */
interface CollectionCreateActions {
    val name: StateFlow<String>

    fun createDialogFlow(): StateFlow<Boolean>

    fun nameDialogFlow(): StateFlow<Boolean>

    fun nameValidFlow(): StateFlow<Boolean>

    fun hideDialogs()

    fun startCreate()

    fun updateName(newName: String)

    fun createCollectionFrom(context: Context, label: String)
}

/**
 * The collection a create screen makes: the parent the route opened it for, its title (the name
 * typed when it is created) and its privacy.
 */
class CreateCollectionState(val type: SaveCriteria?, private val titleSource: StateFlow<String>, val privacy: CollectionVisibility) {
    val title: String get() = titleSource.value
}

/** An item waiting for the created collection: the space (user) it is saved for, its save flow and what is saved. */
data class SavedTarget(val spaceId: String? = null, val sectionId: Workflow = Workflow.MAIN, val itemId: SaveRequirement? = null)

/**
 * The create screen's launched effect: the screen's save flow (main or save sheet) and the
 * collection to create, new collections being private until edited.
 */
class CreateScreenEffect(
    val model: CreateCollectionViewModel,
    val parent: SaveCriteria?,
    val mode: Workflow?,
    val onCreated: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.saveThread.set(mode ?: Workflow.MAIN)
        model.pendingCollection.value = CreateCollectionState(parent, model.name, CollectionVisibility.PRIVATE)
    }
}
