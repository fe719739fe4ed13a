package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.telsavia.telsavia.MainActivity

/**
 * MainActivity's resume work (onResume launches it): the Remote Config values are fetched, and
 * ForceUpdateListener shows the force-update dialog when they require a newer version.
 */
class ResumeTask(private val activity: MainActivity) {
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        activity.remoteConfigClient.fetchAndActivate().addOnCompleteListener(ForceUpdateListener(activity, null, 1) as OnCompleteListener<Boolean>)
    }
}
