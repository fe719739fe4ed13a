package unnamed

/**
 * The headers of the app's HTTP clients. The "@A" marker header tells AuthInterceptor which token a
 * request carries: NO_AUTH sends none, any other marker the current user's; the interceptor removes
 * the marker before the request leaves.
 */
object AuthConstants {
    class HeaderValue(@JvmField val value: String)

    @JvmField val ACCEPT_TYPE = HeaderValue("application/json")
    @JvmField val NO_AUTH = HeaderValue("NO_AUTH")
    @JvmField val userAgent = "Telsavia-Android/10.16.1"

    /** Name of the header that carries a bearer token. */
    const val TOKEN_KEY = "Authorization"

    /** A guest token is asked for without any user's token. */
    @JvmField val guestTokenParams: Pair<String, String> = "@A" to NO_AUTH.value

    /** A PDF is fetched with the current user's token. */
    @JvmField val authHeader: Pair<String, String> = "@A" to "USER"
}
