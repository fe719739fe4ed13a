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
    /** The section's first collections, as the profile page shows them (none are read with the profile: See more lists them). */
    @JvmField
    val collections: List<CollectionDetails> = emptyList()

    /** Whether the page offers See more under the section: it holds collections. */
    @JvmField
    val hasFooter: Boolean = count > 0

    companion object {
        /** No section: what the edit screens show before one is chosen. */
        @JvmField
        val DEFAULT = SectionModel("", "")
    }
}
