package unnamed

/** How the save flow ended, handed once to SaveActivity through its navigator's state. */
enum class SaveStatus { SAVE_COMPLETE, LOGIN_REQUIRED }
