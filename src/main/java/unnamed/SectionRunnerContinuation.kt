package unnamed

object SectionRunnerContinuation {
    /**
     * Waits for taps in the given input scope and hands them to the handler.
     */
    suspend fun runSectionRunner(scope: InputScope, handler: TapHandler) {
        // Each detected tap is forwarded with its argument to handler.onTap.
        scope.detectTaps(onTap = { handler.onTap(it) })
    }
}
