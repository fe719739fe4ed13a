/*
 * Holds like-dialog state for an item in a StateFlow and sends like, unlike and refresh work to
 * the repository or a background action. setPendingState and onItemUpdated each replace the whole
 * state, and openItem navigates to whatever itemId they last stored.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ItemLikeViewModel(
  val repo: ItemRepositoryHolder,
  val error: ErrorReporter,
  private val navigator: Navigator,
  private val scope: CoroutineScope
) : ItemLikeActions {

  val state =
    MutableStateFlow(
      ItemLikeState.EMPTY
    )
  val stateFlow = state.asStateFlow()

  suspend fun likeItem(item: TelsaviaItem) {
    // A result whose value is not exactly true counts as failure and is logged with its error
    // code, which may be null.
    val result = repo.addReaction(item.id, false)
    if (ApiResults.valueOf(result) != true) {
      error.logMessage(ApiResults.errorOf(result)?.code, "liking item", null)
    }
  }

  fun setPendingState(dialogKey: Long, dialog: ItemData?) {
    // Non-positive keys leave the state untouched, while a positive key with a null dialog resets
    // it to EMPTY.
    if (dialogKey > 0) {
      if (dialog != null) {
        state.update {
          ItemLikeState(
            pendingDialogKey = dialogKey,
            itemId = dialog.id,
            itemTitle = dialog.title,
            itemData = dialog
          )
        }
      } else {
        state.update { ItemLikeState.EMPTY }
      }
    }
  }

  override fun openItem() {
    val id = state.value.itemId
    navigator.navigate(Route(CollectionType.ITEM, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
  }

  override fun refresh() {
    // Launched in the injected scope on the IO dispatcher, so refresh returns before the toggle
    // action finishes.
    scope.launch(Dispatchers.IO) { LikeToggleAction(this@ItemLikeViewModel).invoke() }
  }

  fun onItemUpdated(loadingState: LoadingState) {
    val details = loadingState.details
    // A details id that is empty leaves the current state unchanged.
    if (details.id.isNotEmpty()) {
      state.update {
        ItemLikeState(
          pendingDialogKey = 0L,
          itemId = details.id,
          itemTitle = TitleConverter.convert(loadingState.loading),
          navigateToItem = loadingState
        )
      }
    }
  }

  suspend fun unlikeItem(item: TelsaviaItem) {
    // With no existing reaction there is nothing to remove, so no request is sent.
    if (item.userReaction == null) return
    val result = repo.removeReaction(item.id, false)
    if (ApiResults.valueOf(result) != true) {
      val message = "unliking item : ${ApiResults.errorOf(result)?.code}"
      LogHolder.log(0, message)
    }
  }
}
