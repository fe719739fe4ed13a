package unnamed

/**
 * A section of a profile: its id, name, link, how many collections it holds and whose it is.
 */
data class SectionModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String? = null,
    @JvmField val count: Int = 0,
    @JvmField val profileId: String? = null
) {
    companion object {
        /** No section: what the edit screens show before one is chosen. */
        @JvmField
        val DEFAULT = SectionModel("", "")
    }
}
