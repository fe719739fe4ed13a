/*
 * Collects refreshStatusFlow for as long as it runs, passing each status to a new
 * AppShortcutsCoroutine built on the activity.
 */
package unnamed

import com.telsavia.telsavia.MainActivity

internal class MainActivityCollector(
    private val activity: MainActivity,
) {

    suspend operator fun invoke() {
        activity.viewingUser.refreshStatusFlow.collect { (AppShortcutsCoroutine(activity, null) as suspend (RefreshStatus) -> Unit)(it) }
    }
}
