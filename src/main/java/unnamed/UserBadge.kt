package unnamed

/** The sites a profile link can point at. */
enum class SocialMedia {
    NOT_CATEGORISED, WORD_PRESS, TELSAVIA, VIMEO, TWITTER, TUMBLR, TIKTOK, SOUND_CLOUD, REDDIT, QUORA, PIN_INTEREST,
    LINKED_IN, INSTAGRAM, FLICKR, FACEBOOK, DRIBBBLE, BLOGGER, BEHANCE, YOU_TUBE
}

/** A link on a profile, with the site it points at. */
data class UserBadge(val socialMedia: SocialMedia, val url: String)
