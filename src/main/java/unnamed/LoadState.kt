package unnamed

/**
 * Progress of a screen's load: idle, a first load, a refresh of what is shown, or its end
 * (READY after success, FAILED after an error).
 */
enum class LoadState {
    IDLE,
    LOADING,
    REFRESHING,
    READY,
    FAILED,
}
