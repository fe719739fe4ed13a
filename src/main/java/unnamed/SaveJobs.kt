package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

/**
 * The save screen opens for [requirement]: no save is running and no error shown; shared videos need room in the
 * space's video quota (VideoQuotaValidator); a shared link starts loading (its scrape); the destinations are read.
 */
class SaveStartJob(val model: SaveViewModel, val requirement: SaveRequirement) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isSavingState.update { false }
        model.saveErrorState.update { null }
        if (requirement.videoUris.isNotEmpty()) VideoQuotaValidator(model).invoke(scope)
        model.loaderFor(requirement).load()
        LoadDestinationsJob(model).invoke(scope)
    }
}

/**
 * Saves [requirement] (as its loader has it, scraped) into [collection] through the save runner, in the flow the view
 * model is in; a finished save ends with SaveViewModel.finishSave. The saving flag is up while the runner saves.
 */
class SaveToCollectionJob(
    val model: SaveViewModel,
    val requirement: SaveRequirement,
    val collection: CollectionDetails,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isSavingState.update { true }
        model.saveRunner.saveState.update { LoadState.LOADING }
        val loaded = model.loaderFor(requirement).loaded()
        val userId = model.viewingUser.getActiveSpace()?.id ?: requirement.startUser.id
        val workflow = model.workflow.get() ?: Workflow.MAIN
        model.saveRunner.startSave(userId, model.viewModelScope, workflow, loaded, collection, null) { model.finishSave(loaded) }
        model.saveRunner.saveState.first { it == LoadState.IDLE }
        model.isSavingState.update { false }
    }
}

/** The destinations: up to 100 of the active space's collections, most recently updated first. */
class LoadDestinationsJob(val model: SaveViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadState.update { LoadState.LOADING }
        when (val result = model.listReaderFactory.collections(model.loaderFactory, 100)) {
            is ServiceSuccess -> {
                val page = result.data as Paginated
                model.listState.update { page.content.map { toCollectionDetails(it as TelsaviaCollection) } }
                model.loadState.update { LoadState.IDLE }
            }
            is ErrorResponse2 -> {
                model.error.handleResult(result, "reading the collections to save into")
                model.loadState.update { LoadState.FAILED }
            }
        }
    }
}
