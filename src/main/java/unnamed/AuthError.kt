package unnamed

/** Why a sign-in flow stopped, as AuthManager reports it to its result handler. */
enum class AuthError { BROWSER_REQUIRED, UNABLE_TO_DISPLAY_BROWSER, FETCH_PROFILE_ERROR, SAVE_PROFILE_ERROR }
