package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.database.AppDatabase
import com.telsavia.database.account.SwitchAccount
import com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel

class ProfileSwitchContinuation(
    val model: LoginDialogViewModel,
)

suspend fun ProfileSwitchContinuation.run() {
    /**
     * The session is cleared first, even on the early-return path below.
     */
    model.sessionHolder.session.clear()
    val currentUserId = model.accountManager.getActiveScopeId()
    val profiles = model.repo.loadSwitchAccountProfiles()
    // Pick a profile other than the current one
    val existingProfile: Profile? = profiles.firstOrNull { it.id != currentUserId && currentUserId != null }

    /**
     * A null current id also lands here, because the filter then matches nothing.
     */
    if (existingProfile == null) {
        // No other profile to switch to, so clear the switch accounts and reset
        val switchAccountDao = model.repo.database.switchAccountDao()
        eee.d(switchAccountDao.database, SwitchAccountQuery(switchAccountDao, 6))
        model.accountManager.reset()
        return
    }
    val newAccount: SwitchAccount = model.repo.createSwitchAccount(
        existingProfile.id,
        AccountId.SWITCH,
    )
    /**
     * Switch to the new account before removing the old user's rows.
     */
    model.accountSwitcher.switchAccount(newAccount)

    /**
     * Account rows for the old id go first, then that user's data is deleted.
     */
    if (currentUserId != null) {
        val database: AppDatabase = model.repo.database
        val switchAccountDao = database.switchAccountDao()
        val otherSwitchAccountDao = database.switchAccountDao()
        val accountDao = database.accountDao()
        bja.a(
            database,
            RemoveAccountTransaction(switchAccountDao, currentUserId, accountDao, otherSwitchAccountDao, null),
        )
    }
    if (currentUserId != null) {
        UserDataCleanup.deleteForUser(
            model.repo.database.userDataDao() as UserDataDaoImpl,
            currentUserId,
        )
    }
}
