package unnamed

/** How a list of collections is ordered; value is the order's name on the wire (tRPC's order). */
enum class SortOrder(val value: String) {
    CREATED("Created"),
    UPDATED("Updated"),
    ALPHABETICAL("Title"),
    DEFAULT("Position")
}
