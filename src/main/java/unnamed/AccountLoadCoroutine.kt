package unnamed

import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.TelsaviaApplication

internal suspend fun loadAccount(
    activity: MainActivity,
) {
    // Throws ClassCastException unless the activity's manager is the UserSessionManager.
    val accountManager = activity.accountManager as UserSessionManager
    accountManager.viewingUser.currentSpaceState.collect { AccountUpdateHandler(activity)(it) }
}

/** StartBackgroundLoaderCoroutine's block: the background collection-list loader follows the viewing user. */
class AccountLoadCoroutine(private val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() = loadAccount(activity)
}

/**
 * Each account update (re)schedules the collection-list loader (the component's
 * CollectionWorkScheduler) for the account's user; nobody signed in gives the empty user.
 */
class AccountUpdateHandler(private val activity: MainActivity) {
    suspend operator fun invoke(account: AccountScope?) {
        val component = (activity.application as TelsaviaApplication).generatedComponent() as ServiceProvider
        component.syncManagerProvider.get().enqueueWork(account?.parentId ?: "", null)
    }
}
