package unnamed

/**
 * Progress of a screen's load: idle, a first load, a refresh of what is shown, or its end
 * (READY after success, FAILED after an error); LIB_LOADED and LIB_ERROR tell how loading the
 * native configuration library ended.
 */
enum class LoadState {
    IDLE,
    LOADING,
    REFRESHING,
    READY,
    FAILED,
    LIB_LOADED,
    LIB_ERROR,
}
