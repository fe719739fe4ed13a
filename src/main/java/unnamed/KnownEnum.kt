package unnamed

/** The GraphQL ReactionType. label is its name on the wire; UNKNOWN__ stands for a name the app doesn't know. */
enum class KnownEnum(@JvmField val label: String) {
    LIKE("LIKE"), LOVE("LOVE"), CLAP("CLAP"), WOW("WOW"), EPIC("EPIC"), UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun fromNameOrUnknown(name: String): KnownEnum = entries.firstOrNull { it.label == name } ?: UNKNOWN__
    }
}
