package unnamed

/**
 * The kind of an item in a collection. Items are stored by name (ItemType.valueOf), so the names
 * are what the database holds. IMAGE and LINK keep ordinals 1 and 2, which the resource-item calls
 * read.
 */
enum class ItemType {
    COLLECTION,
    IMAGE,
    LINK,
    NOTE,
    VIDEO,
    AUDIO,
    YOUTUBE,
    VIMEO,
    TWITTER,
    PLACEHOLDER,
    ERROR,
    UPDATE,
    UNKNOWN,
}
