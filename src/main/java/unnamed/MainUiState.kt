package unnamed

/** What MainActivity shows over its screens: the sign-in step's progress text (a string resource), or none. */
data class MainUiState(val progress: Int? = null)
