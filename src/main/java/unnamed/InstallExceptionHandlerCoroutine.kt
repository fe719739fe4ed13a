/*
 * Installs the exception handler first, then suspends collecting navigator state into a
 * SaveInitializer for this activity.
 */
package unnamed

import com.telsavia.telsavia.SaveActivity

internal suspend inline fun SaveActivity.installExceptionHandlerCoroutine(): Unit {
    exceptionHandlerInstaller.install()
    navigator.state.collect(SaveInitializer(this@installExceptionHandlerCoroutine))
}
