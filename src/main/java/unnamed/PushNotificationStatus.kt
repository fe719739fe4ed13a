package unnamed

import com.onesignal.OSDeviceState
import com.onesignal.OneSignal

/** This device's push subscription with OneSignal, which the session registers for its user. */
class PushNotificationStatus {
    /** The subscription as OneSignal holds it now (its pushToken is null until the device is registered). */
    fun currentStatus(): OSDeviceState? = OneSignal.getDeviceState()
}
