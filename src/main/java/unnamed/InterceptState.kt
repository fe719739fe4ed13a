package unnamed

/** The page the browser shows, and the item it belongs to (null for a page of no item). */
data class InterceptState(@JvmField val url: String, @JvmField val data: ItemData?)

/**
 * Builds an item's dot menu for the item screens (image, note, web): the component provides one;
 * nothing in the tree asks it for a menu yet.
 */
class DotMenuModelFactory
