package unnamed

import com.telsavia.commons.data.TelsaviaItem

/**
 * Loads the item with the given id and, when one is found, launches a follow-up task for it.
 */
suspend fun ShareViewModel.fetchItem(itemId: String) {
    val selectedItem: TelsaviaItem? = telsaviaRepository.getCollectionUrl(itemId)
    // When no item comes back, nothing is launched and the call simply returns.
    if (selectedItem != null) {
        launchTask(scopeProvider.scope, TaskContexts.primary, block = ViewModelTask(this, 15, selectedItem))
    }
}
