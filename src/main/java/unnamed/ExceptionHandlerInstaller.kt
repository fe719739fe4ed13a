package unnamed

/**
 * Puts a CrashReportHandler in front of the thread's default uncaught-exception handler, so a
 * crash report carries the navigation and viewing-user state. Installing again keeps one handler.
 */
class ExceptionHandlerInstaller(
    val viewingUser: ScopeStateHolder,
    val navigator: Navigator,
    val saveNavigator: Navigator,
    val outageTracker: ServerAvailabilityTracker
) {
    fun install() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !is CrashReportHandler) {
            Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(current, viewingUser, navigator, saveNavigator, outageTracker))
        }
    }
}
