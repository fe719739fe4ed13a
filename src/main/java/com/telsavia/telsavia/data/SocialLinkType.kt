/*
 * Kinds of social link; NOT_CATEGORISED is the default and the result when no known domain
 * matches, and these names are what SocialLinkImpl writes to a Parcel.
 */
package com.telsavia.telsavia.data

enum class SocialLinkType {

    NOT_CATEGORISED,
    BEHANCE,
    BLOGGER,
    DELICIOUS,
    DRIBBLE,
    FACEBOOK,
    FLICKR,
    FOURSQUARE,
    GOOGLE,
    INSTAGRAM,
    LINKED_IN,
    PIN_INTEREST,
    QUORA,
    REDDIT,
    SOUND_CLOUD,
    TUMBLR,
    TWITTER,
    VIMEO,
    VINE,
    TELSAVIA,
    WORD_PRESS,
    YOU_TUBE

}
