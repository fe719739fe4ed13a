package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

/**
 * Opens what a tapped push notification points at (its launch URL, or the "url" of its data) in
 * the activity, as the app's own links are opened there.
 */
class NotificationCallback(private val activity: Activity) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val notification = result.notification ?: return
        val url = notification.launchURL ?: notification.additionalData?.optString("url")?.takeIf { it.isNotEmpty() } ?: return
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
