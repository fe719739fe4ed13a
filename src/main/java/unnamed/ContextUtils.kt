package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /** The activity a (wrapped) context belongs to, or null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The application of a context (the view models that take the Application). */
    @JvmStatic
    fun requireApplication(context: Context): Application = context.applicationContext as Application
}
