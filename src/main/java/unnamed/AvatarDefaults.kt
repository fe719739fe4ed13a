package unnamed

/** The avatar a profile keeps when no new picture is chosen: the one at its current url. */
object AvatarDefaults {
    fun forUrl(url: String?): ImageInfo2? = url?.let { ImageInfo2(url = it) }
}
