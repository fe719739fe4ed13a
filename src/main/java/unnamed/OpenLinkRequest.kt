package unnamed

/** A link the activity is asked to open. */
class OpenLinkRequest(@JvmField val url: String)
