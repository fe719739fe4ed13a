/*
 * Finishes joining a collection as a guest. It reads the current space and may save the trimmed
 * name remotely and locally. It then marks the session anonymous and standard, closes the screen
 * and opens the collection. A missing collection id closes the model on the IO dispatcher instead.
 * A failed name save reports the error and stops before any state change or navigation.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JoinCollectionCoroutine(
    private val model: DefineAnonymousUserViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profileId = model.viewingUser.getCurrentSpace()?.id
        val collectionId = model.viewingUser.getCurrentSpace()?.bookmarksId

        // Checked before profileId, so a missing space (both ids null) is logged and closed.
        if(collectionId == null) {
            LogHolder.log(0, "ERROR expected profile ${profileId} to have a collection id - auto-closing")
            model.viewModelScope.launch(Dispatchers.IO) {
                model.close()
            }
            return
        }

        // With a collection id but no profile id, it returns without closing or navigating.
        if(profileId == null) {
            return
        }
        // A name that trims to blank, e.g. "   ", becomes null, so no name is saved.
        val possibleName = with(model.nameFlow.value.trim()) {
            this.ifBlank {
                null
            }
        }
        if(possibleName != null) {
            val result = model.userRepository.setName(profileId, possibleName)
            // Any result other than true counts as a failed save.
            if (result.valueOrNull() != true) {
                model.errorHandler.handleResult(result, "set name")
                return
            }
            model.analyticsManager.logSimpleEvent("join_collection_name")
            val accountManager = model.accountManager as UserSessionManager
            // the nickname is only stored once the account type is known
            if (accountManager.viewingUser.getSession().refreshStatus != RefreshStatus.UNKNOWN) {
                accountManager.repository.localDataSource.updateName(profileId, possibleName)
            }
            // The guest now has their name: the home asks for it no more.
            model.viewingUser.currentSpaceState.update { it?.copy(name = possibleName) }
        }
        // These updates run whether or not a name was given.
        val viewingUser = model.viewingUser
        viewingUser.refreshStatus.update { RefreshStatus.STANDARD }
        viewingUser.spaceType.update { SpaceType.ANONYMOUS }
        model.closed.value = true
        model.navigator.openCollection(collectionId)
    }
}
