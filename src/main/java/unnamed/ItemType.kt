package unnamed

/** The kind of an item in a collection. */
enum class ItemType {
    LINK, IMAGE, NOTE, CARD, COLLECTION, WAKE, VIDEO, AUDIO, YOUTUBE, VIMEO, TWITTER, PLACEHOLDER, UPDATE, ERROR, UNKNOWN
}
