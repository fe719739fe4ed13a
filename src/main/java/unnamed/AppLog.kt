/*
 * Sends debug messages to Android's log under the tag Telsavia, or under a tag the caller gives.
 */
package unnamed

import android.util.Log

/** The app's debug log. */
object AppLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("Telsavia", message)
    }

    @JvmStatic
    fun log(code: Int, message: String) = log("$code $message")

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
