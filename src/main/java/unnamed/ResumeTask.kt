package unnamed

import com.telsavia.telsavia.MainActivity

/**
 * MainActivity's resume work (onResume launches it): the Remote Config values are fetched, and
 * ForceUpdateListener shows the force-update dialog when they require a newer version.
 */
class ResumeTask(private val activity: MainActivity) {
    operator fun invoke() {
        activity.remoteConfigClient.fetchAndActivate().addOnCompleteListener(ForceUpdateListener(activity, null, 1))
    }
}
