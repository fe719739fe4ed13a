package unnamed

/**
 * The kind of an item in a collection. Items are stored by name (ItemType.valueOf), so the names
 * are what the database holds. NOTE, IMAGE and LINK keep ordinals 0, 1 and 2, which the immersive
 * reader and the resource-item calls read.
 */
enum class ItemType(
    /** The item's link opens in another app (the browser hands its pages to the navigator). */
    val enabled: Boolean = false,
) {
    NOTE,
    IMAGE,
    LINK,
    COLLECTION,
    VIDEO,
    AUDIO,
    YOUTUBE(true),
    VIMEO(true),
    TWITTER(true),
    PLACEHOLDER,
    ERROR,
    UPDATE,
    UNKNOWN;

    /** The item's content is a web address, opened as a page. */
    val isSavable: Boolean get() = this == LINK || enabled

    /** The item plays in its own card (an uploaded video or audio) rather than opening a screen. */
    val isSharedOnly: Boolean get() = this == VIDEO || this == AUDIO
}
