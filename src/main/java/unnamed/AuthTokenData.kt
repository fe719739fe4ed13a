package unnamed

/** The token and secret of a signed-in session, as AuthTokenImpl reads them. */
data class AuthTokenData(val token: String?, val secret: String?)
