/*
 * Publishes a refresh event for the edited profile after a two-second suspending delay.
 */
package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel
import kotlinx.coroutines.delay

internal suspend fun EditProfileViewModel.refreshProfileAfterDelay(profile: Profile, result: CollectionResult) {
    delay(2000L)
    // The cast throws if result.value is not a Profile.
    refresher.publish(
        RefreshEvent(
            type = AnalyticsEventType.SPACE,
            itemId = profile.id,
            profile = result.value as Profile,
        )
    )
}
