package unnamed

import android.util.Log

/** The app's log of background work. */
object Logger {
    private const val TAG = "Telsavia"

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    /** Logs an error result with its code; a success is not logged. */
    @JvmStatic
    fun logResult(result: ServiceResult, message: String) {
        if (result is ErrorResponse2) Log.w(TAG, "$message: error ${result.code} ${result.error ?: ""}")
    }
}
