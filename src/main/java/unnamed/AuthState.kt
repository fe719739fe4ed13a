package unnamed

/** Where AuthManager's sign-in flow stands, from the browser request to saving the signed-in user. */
enum class AuthState { IDLE, REQUESTING_AUTH, FETCHING_REFRESH_TOKEN, FETCHING_USER, SAVING_USER, SAVING_SWITCHED_USER }
