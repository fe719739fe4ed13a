package unnamed

/**
 * The step demo of the dev progress screen: its load state and how far the steps have got (0 to 1).
 */
data class ProgressStep(val state: LoadState, val progress: Float = 0f) {
    companion object {
        /** Before the demo runs, and where it returns when done. */
        @JvmField
        val PRE_LOAD = ProgressStep(LoadState.IDLE)
    }
}
