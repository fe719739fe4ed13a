/*
 * Pushes a collection's derived state into its view model in one pass: refresh-progress
 * visibility, the mapped collection model, an optional loading state and edit permission. It then
 * asks the view model to refresh its collection and menu. Any exception along the way goes to the
 * view model's error log instead of propagating.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.classroom.Classroom

class CollectionPropertiesUpdater(
    private val collection: TelsaviaCollection,
    private val viewModel: CollectionViewModel2,
    private val shouldLoadCardContent: Boolean
) {
    suspend fun run() {
        try {
            val profile = viewModel.viewingUser as ProfileSource
            val isClassroomCollection =
                collection.creator?.id == Classroom.SystemUser.ActivityZone.id ||
                        profile.findSpace(collection.hostProfile?.id)?.contentType == ContentType.CLASSROOM

            // Progress shows only for classroom collections. Once refresh has completed it needs
            // assignment progress, while refreshing it also shows for space members, and any other
            // status hides it.
            val isRefreshingActionVisible = isClassroomCollection && when (profile.refreshStatusFlow.value) {
                RefreshStatus.COMPLETED -> viewModel.assignmentProgress != null
                RefreshStatus.REFRESHING -> viewModel.assignmentProgress != null ||
                        profile.isSpaceMember(collection.hostProfile?.id)
                else -> false
            }

            viewModel.progressVisible.value = isRefreshingActionVisible

            val collectionModel =
                ModelMapper.toCollectionModel(collection).let {
                    // A hidden cover drops the cover image and sets its size to NONE.
                    if(it.info.coverHidden) it.copy(cover = null, coverSize = ImageSize2.NONE) else it
                }
            viewModel.ticker.tryEmit(collectionModel)
            viewModel.collectionState.value= collectionModel

            if(shouldLoadCardContent) {
                // Column-sorted collections put the column load state into LOADING, and every
                // other sort uses the collection load state.
                val repo = when(collectionModel.sort) {
                    CollectionSort.COLUMN -> viewModel.columnLoadState
                    else -> viewModel.collectionLoadState
                }
                repo.set(LoadState.LOADING)
            }

            val userCanEdit = collection.permissions?.canEdit == true || profile.containsSpace(collectionModel.spaceId)
            viewModel.canEditState.value = userCanEdit
            viewModel.refreshCollectionAndMenu()

        } catch (ex: Exception) {
            viewModel.errorLog.onFailure(ex)
            viewModel.errorLog.log("updating collection properties", ex)
        }
    }
}
