/*
 * Moves the login dialog off the active account. It picks another stored profile, creates a switch
 * account for it and hands that to the delegate, then deletes the old account's records and logs
 * it out.
 */
package unnamed

import com.telsavia.commons.data.Profile
import androidx.room.withTransaction
import com.telsavia.database.AppDatabase
import com.telsavia.database.account.SwitchAccount
import com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel

class ProfileSwitchContinuation(
    val model: LoginDialogViewModel,
)

suspend fun ProfileSwitchContinuation.run() {
    model.nav.targetRouteOneTime.clear()
    val currentUserId = (model.accountManager as UserSessionManager).getActiveScopeId()
    val profiles = model.repo.loadSwitchAccountProfiles()
    // Pick a profile other than the current one
    val existingProfile: Profile? = profiles.firstOrNull { it.id != currentUserId && currentUserId != null }

    /**
     * If the current id is null, the filter matches no profile, so this reset path runs.
     */
    if (existingProfile == null) {
        // No other profile to switch to, so clear the switch accounts and reset
        model.repo.appDatabase.getSwitchAccountDao().deleteAll()
        (model.accountManager as UserSessionManager).reset()
        return
    }
    val newAccount: SwitchAccount? = model.repo.createSwitchAccount(
        existingProfile.id,
        AccountId.EMPTY,
    )
    model.delegate.switchAccount(newAccount)

    /**
     * The switch entry and the scope rows are deleted in one Room transaction, so both go or
     * neither does.
     */
    if (currentUserId != null) {
        val database: AppDatabase = model.repo.appDatabase
        database.withTransaction {
            database.getSwitchAccountDao().delete(currentUserId)
            database.getAccountScopeDao().deleteByParent(currentUserId)
        }
    }
    /**
     * Runs after the transaction has finished.
     */
    if (currentUserId != null) {
        logoutAccount(
            model.repo.appDatabase.getListedCollectionDao(),
            currentUserId,
        )
    }
}
