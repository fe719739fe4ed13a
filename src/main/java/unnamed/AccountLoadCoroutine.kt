package unnamed

import com.telsavia.telsavia.MainActivity

internal suspend fun loadAccount(
    activity: MainActivity,
) {
    // Throws ClassCastException unless the activity's manager is AccountManagerImpl.
    val accountManager = activity.accountManager as AccountManagerImpl
    db8.o(accountManager.accountUpdates, AccountUpdateHandler(activity, null))
}
