package unnamed

import com.auth0.android.jwt.JWT

/** The tokens a signed-in account holds, and what kind of user it is. */
data class AccountId(
    val token: String?,
    val idToken: String?,
    val refreshToken: String?,
    val status: RefreshStatus? = null
) {
    /** Whether there is an access token to send. */
    val isValid: Boolean get() = !token.isNullOrEmpty()

    /** The id of the user the access token was issued to (its user_id claim), if it can be read. */
    val id: String? get() = parseAccessToken()?.getClaim("user_id")?.asString()

    /** The access token's claims, or null when there is no token or it can't be read. */
    fun parseAccessToken(): JWT? = token?.let { runCatching { JWT(it) }.getOrNull() }

    companion object {
        /** No tokens: nobody is signed in. */
        @JvmField val EMPTY = AccountId(null, null, null)
    }
}
