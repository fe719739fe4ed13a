package unnamed

import android.util.Log

/** The app's log: each line goes to the platform log with its code. */
object LogHolder {
    /** Whether the app's log is on. */
    @JvmField
    val enabled = java.util.concurrent.atomic.AtomicBoolean(true)

    @JvmStatic
    fun log(code: Int, message: String) {
        Log.i("Telsavia", "$code $message")
    }

    @JvmStatic
    fun log(message: String) = log(0, message)

    @JvmStatic
    fun logError(message: String) {
        Log.e("Telsavia", message)
    }

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e("Telsavia", error.toString(), error)
    }
}
