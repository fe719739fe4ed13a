package unnamed

import android.util.Log

/** Logs the network calls the services make. */
open class NetworkLogger {
    open fun d(method: String, path: String, message: String) {
        Log.d("network", "$method $path $message")
    }
}
