package unnamed

/** The tokens a signed-in account holds, and what kind of user it is. */
data class AccountId(
    val token: String?,
    val idToken: String?,
    val refreshToken: String?,
    val status: RefreshStatus? = null
) {
    companion object {
        /** No tokens: nobody signed in. */
        @JvmField
        val EMPTY = AccountId(null, null, null)
    }
}
