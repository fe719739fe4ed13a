package unnamed

import android.util.Log

/**
 * The app's in-memory log: each line is kept (newest last) and written to logcat. The component
 * provides one for the whole app; the error reporter writes to it, and the component hands it to the
 * services as their ErrorLog and NetworkLogger.
 */
class LogStore : NetworkLogger(), ErrorLog {
    /** The component's navigation handler, published here by AppModule.provideNavigator. */
    @JvmField
    val target = java.util.concurrent.atomic.AtomicReference<AppNavigationHandler?>(null)

    val entries: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The backend calls made, oldest first, for the dev API log. */
    val apiEntries: MutableList<ApiLogEntry> = java.util.Collections.synchronizedList(ArrayList())

    fun logApi(url: String, routeText: String) {
        apiEntries.add(ApiLogEntry(url, routeText))
    }

    fun info(message: String) = log(0, message)

    fun log(code: Int, message: String) {
        entries.add("$code $message")
        Log.i("Telsavia", "$code $message")
    }

    fun logError(message: String, throwable: Throwable) {
        entries.add("ERROR $message: $throwable")
        Log.e("Telsavia", message, throwable)
    }

    override fun logInfo(message: String) = info(message)

    override fun logThrowable(message: String, throwable: Throwable) = logError(message, throwable)

    override fun logMessage(code: Int?, message: String, throwable: Throwable?) =
        if (throwable == null) log(code ?: 700, message) else logError("${code ?: 700} $message", throwable)

    override fun handleResult(result: ServiceResult, message: String) {
        if (result is ErrorResponse2) log(result.code, message)
    }
}
