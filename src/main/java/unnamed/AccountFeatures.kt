package unnamed

/** What an account may do; null where the server did not say. */
data class AccountFeatures(
    val ownProfileCuration: Boolean? = null,
    val editOwnProfile: Boolean? = null,
    val following: Boolean? = null,
    val followers: Boolean? = null,
    val collectionVisibility: Boolean? = null,
    val search: Boolean? = null,
    val imageIntegration: Boolean? = null,
    val videoIntegration: Boolean? = null,
    val twitterIntegration: Boolean? = null,
    val youtubeIntegration: Boolean? = null,
    val bookmarks: Boolean? = null,
    val socialLinks: Boolean? = null,
    val socialMediaSharing: Boolean? = null,
    val setHandle: Boolean? = null
)
