package unnamed

/** Progress of a load: of data (IDLE, LOADING, REFRESHING) or of the native configuration library. */
enum class LoadState { IDLE, LOADING, REFRESHING, LIB_LOADED, LIB_ERROR }
