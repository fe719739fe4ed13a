package unnamed

/** Who a save comes from: the viewing user's space as an avatar (what a SaveRequirement starts from). */
object KeyUtils {
    @JvmStatic
    fun resolve(space: AccountScope?): Avatar? =
        space?.let { Avatar(it.id, it.name, it.handle ?: "", it.image?.url ?: "") }
}
