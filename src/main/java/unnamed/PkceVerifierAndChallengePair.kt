package unnamed

/** A sign-in's PKCE code verifier and its S256 challenge (the verifier stays on the device). */
data class PkceVerifierAndChallengePair(val verifier: String?, val challenge: String?) {
    companion object {
        @JvmField
        val EMPTY = PkceVerifierAndChallengePair(null, null)
    }
}
