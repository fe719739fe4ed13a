package unnamed

/** A profile as shown in an avatar: who it is and the url of its picture. */
data class Avatar(val id: String, val name: String, val handle: String, val url: String)
