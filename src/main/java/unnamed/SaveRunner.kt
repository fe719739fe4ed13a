package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the dependencies for one save flow and exposes its loading state to showProgress (the DI's CollectionActionHandler).
 * compressor is media's MediaUploadQueue (the DI's UploadCoordinator): it compresses and uploads a save's videos, their
 * progress shown in progressState unless the save has its own progress rows.
 */
data class SaveRunner(
    val viewingUser: ScopeStateHolder,
    val updater: ViewingUserRefresher,
    val appNav: Navigator,
    val saveNav: Navigator,
    val success: DeferredAction,
    val saver: CollectionSource,
    val context: Context,
    val error: ErrorReporter,
    val compressor: MediaUploadQueue? = null
) : CompletionCallback {
    val saveState = MutableStateFlow(LoadState.IDLE)
    val progressState = MutableStateFlow(CountedLoadingState.IDLE)

    override fun setCompressProgress(progress: Float, position: Int, total: Int) =
        progressState.update { CountedLoadingState(LoadState.LOADING, position.toLong(), total.toLong()) }

    override fun complete() = progressState.update { CountedLoadingState.IDLE }

    @Composable
    fun showProgress() {
        // Its failures are told by the app's one error dialog (AppRoot), over this screen.
        SimpleLoadStatus(
            saveState = saveState,
            loadingText = stringResource(R.string.progress_saving)
        )
        SavingProgressText(progressState = progressState)
    }

    fun startSave(
        userId: String,
        scope: CoroutineScope,
        workflow: Workflow,
        requirement: SaveRequirement,
        collection: CollectionDetails,
        progressTracker: Any?, // the upload progress rows (media's UploadProgressTracker): not in the build
        onComplete: () -> Unit
    ) {
        val id = collection.id
        val title = run {
            val t = collection.title
            // A blank title falls back to the titleId string resource, and to an empty string if
            // titleId is null.
            if (t.isNotBlank()) t else collection.titleId?.let { context.getString(it) }.orEmpty()
        }
        val images = requirement.images
        Log.d(SaveRunner::class.java.simpleName, "Save to $id - ${requirement.images.size}")

        // Set save state before the save job is launched
        when (images.size) {
            0 -> {}
            // A single image shows the plain saving spinner. Several images use the counted
            // progress instead, e.g. 3 images start at 0 of 3.
            1 -> saveState.update { LoadState.LOADING }
            else -> progressState.update {
                CountedLoadingState(
                    LoadState.LOADING,
                    0L,
                    images.size.toLong()
                )
            }
        }

        if (images.isNotEmpty()) {
            scope.launch(
                Dispatchers.Main,
                block = LoadStateContinuation(
                    saveRunner = this@SaveRunner,
                    requirement = requirement,
                    collectionId = id,
                    userId = userId,
                    onComplete = onComplete,
                    workflow = workflow,
                    title = title
                )
            )
        } else {
            // This is false when the user has no space, since the id is compared against null.
            val isActiveSpace = id == viewingUser.findSpace(userId)?.bookmarksId
            scope.launch(
                Dispatchers.Main,
                block = ItemsSaveContinuation(
                    requirement,
                    progressTracker,
                    this@SaveRunner,
                    scope,
                    workflow,
                    id,
                    onComplete,
                    title,
                    isActiveSpace,
                    userId
                )
            )
        }
    }

    suspend fun saveRequirement(
        workflow: Workflow,
        requirement: SaveRequirement,
        collectionId: String,
        userId: String,
        title: String,
        onComplete: () -> Unit,
        isActiveSpace: Boolean
    ) {
        // Returns before the try (the scrape is still loading), so onComplete is not called and saveState stays as startSave
        // set it.
        if (requirement.scrapeFlowState?.value == LoadState.LOADING) return
        try {
            val result = saver.resolvePreview(requirement, collectionId, isActiveSpace)
            error.handleResult(result, "saving requirement")
            // A failed save is reported and completes no flow (the finally block still runs).
            if (result is ErrorResponse2) return
            val targets = requirement.saveKey
            Log.d(SaveRunner::class.java.simpleName, "Save to $collectionId ($targets) - $result")
            // Refresh only when saving for the account currently being viewed.
            if (userId == viewingUser.getCurrentSpace()?.id) {
                updater.refresh(1)
            }
            saveState.update { LoadState.IDLE }
            onComplete.invoke()
            // This dispatches on the ordinal, so reordering the Workflow constants changes
            // which callback fires. Any other ordinal gets no callback.
            when (workflow.ordinal) {
                0 -> if (requirement.onComplete?.invoke() != true) success.onSaved.invoke(requirement)
                1, 2 -> success.onSavedTo(requirement, title)
            }
        } finally {
            // Runs on success and on failure alike (onComplete only after a save: a failed one keeps its screens open)
            saveState.update { LoadState.IDLE }
        }
    }
}
