package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class HandlerFactory {
    companion object {
        const val MAIN_FLAGS: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // Handler.createAsync only exists from API 28, so older versions reach the hidden
            // (Looper, Callback, boolean) constructor instead.
            if (Build.VERSION.SDK_INT < 28) { // no method to create async Handler, uses reflection as fallback
                val constructor =
                    try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType // async flag
                        )
                    } catch (t: NoSuchMethodException) {
                        // Without that constructor the handler is synchronous, so callers cannot
                        // count on async delivery.
                        return Handler(looper) // fallback to regular handler
                    }
                // Passing true makes posted messages asynchronous, so sync barriers do not hold
                // them back.
                return constructor.newInstance(looper, null, true)
            }
            // invoke Handler.createAsync(looper)
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        /**
         * runCatching turns any reflection failure into null instead of failing class
         * initialization.
         */
        init {
            // dispatcher for the main looper, or null if it cannot be created
            val mainDispatcher: af5? = runCatching {
                ze5(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }
    }
}
