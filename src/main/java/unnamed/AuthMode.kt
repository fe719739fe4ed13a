package unnamed

/** Which sign-in flow runs; AppAuthResultHandler picks MainActivity's result launcher by its ordinal. */
enum class AuthMode { NONE, LOGIN, SIGN_UP, SWITCH_ACCOUNT }
