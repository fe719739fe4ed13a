/*
 * Classifies a link string by the first known social domain found in it and wraps the link with
 * that type in a SocialLinkImpl. The domain constants feed both the single alternation regex and
 * the when in deduceType, so supporting a new domain needs its constant, an entry in
 * SOCIAL_LINK_PATTERN and a when branch.
 */
package com.telsavia.telsavia.data

import java.util.regex.Pattern

private const val BEHANCE = "behance.net"
private const val BLOGGER = "blogger.com"
private const val DELICIOUS = "del.icio.us"
private const val DRIBBLE = "dribble.com"
private const val FACEBOOK = "facebook.com"
private const val FACEBOOK_ALT = "fb.me"
private const val FLICKR = "flickr.com"
private const val GOOGLE = "plus.google.com"
private const val GOOGLE_ALT = "google.com/+"
/**
 * \Q and \E quote the text so the + is literal rather than a quantifier; the unescaped GOOGLE_ALT
 * is kept for comparing with the matched group, e.g. a link to google.com/+name yields the group
 * text google.com/+.
 */
private const val GOOGLE_ALT_ESCAPED = """\Qgoogle.com/+\E"""
private const val INSTAGRAM = "instagram.com"
private const val LINKED_IN = "linkedin.com"
private const val PIN_INTEREST = "pininterest.com"
private const val REDDIT = "reddit.com"
private const val TUMBLR = "tumblr.com"
private const val TWITTER = "twitter.com"
private const val VINE = "vine.co"
private const val TELSAVIA = "telsavia.com"
/**
 * Has no top-level domain, so any link containing wordpress anywhere in it is matched.
 */
private const val WORD_PRESS = "wordpress"
private const val YOU_TUBE = "youtube.com"
private const val YOU_TUBE_ALT = "youtu.be"
private const val VIMEO = "vimeo.com"
private const val FOURSQUARE = "foursquare.com"
private const val SOUND_CLOUD = "soundcloud.com"
private const val QUORA = "quora.com"
/**
 * The other dots are left unescaped, so in the regex each matches any single character.
 */
private const val SOCIAL_LINK_PATTERN = "($TWITTER|$LINKED_IN|$FACEBOOK|$FACEBOOK_ALT|" +
        "$FLICKR|$INSTAGRAM|$PIN_INTEREST|$YOU_TUBE|$YOU_TUBE_ALT|" +
        "$VIMEO|$GOOGLE|$GOOGLE_ALT_ESCAPED|$TELSAVIA|$BEHANCE|$BLOGGER" +
        "|$DELICIOUS|$DRIBBLE|$FOURSQUARE|$QUORA" +
        "|$REDDIT|$SOUND_CLOUD|$TUMBLR|$VINE|$WORD_PRESS)"

class SocialLinkFactoryImpl: SocialLinkFactory {

    private val pattern = Pattern.compile(SOCIAL_LINK_PATTERN)

    /**
     * The type is deduced once from the raw link, and the link text is stored unchanged as the
     * url.
     */
    override fun createSocialLink(link: String): SocialLink {
        val type = deduceType(link)
        return SocialLinkImpl(
            type,
            link
        )
    }

    override fun deduceType(link: String): SocialLinkType {
        var type = SocialLinkType.NOT_CATEGORISED
        // Empty input skips matching and returns NOT_CATEGORISED.
        if (link.isNotEmpty()) {
            val matcher = pattern.matcher(link)
            if (matcher.find()) {
                // group(1) is the actual matched text, so a branch is taken only when it equals a
                // constant exactly; otherwise type stays NOT_CATEGORISED.
                when(matcher.group(1)) {
                    BLOGGER -> type = SocialLinkType.BLOGGER
                    DELICIOUS -> type = SocialLinkType.DELICIOUS
                    TUMBLR -> type = SocialLinkType.TUMBLR
                    TWITTER -> type = SocialLinkType.TWITTER
                    BEHANCE -> type = SocialLinkType.BEHANCE
                    DRIBBLE -> type = SocialLinkType.DRIBBLE
                    FLICKR -> type = SocialLinkType.FLICKR
                    // Both plus.google.com and google.com/+ map to GOOGLE, just as the other ALT
                    // constants fold fb.me into FACEBOOK and youtu.be into YOU_TUBE.
                    GOOGLE, GOOGLE_ALT -> type = SocialLinkType.GOOGLE
                    FACEBOOK, FACEBOOK_ALT -> type = SocialLinkType.FACEBOOK
                    INSTAGRAM -> type = SocialLinkType.INSTAGRAM
                    LINKED_IN -> type = SocialLinkType.LINKED_IN
                    VINE -> type = SocialLinkType.VINE
                    YOU_TUBE, YOU_TUBE_ALT -> type = SocialLinkType.YOU_TUBE
                    VIMEO -> type = SocialLinkType.VIMEO
                    PIN_INTEREST -> type = SocialLinkType.PIN_INTEREST
                    TELSAVIA -> type = SocialLinkType.TELSAVIA
                    REDDIT -> type = SocialLinkType.REDDIT
                    WORD_PRESS -> type = SocialLinkType.WORD_PRESS
                    FOURSQUARE -> type = SocialLinkType.FOURSQUARE
                    SOUND_CLOUD -> type = SocialLinkType.SOUND_CLOUD
                    QUORA -> type = SocialLinkType.QUORA
                }
            }
        }
        return type
    }

}
