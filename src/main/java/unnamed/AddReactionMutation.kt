package unnamed

/**
 * GraphQL mutation "AddReaction": a reaction of the viewer on an item or collection (the like of
 * ItemRepositoryHolder.addReaction). Its data is the first commit's AddReactionData.
 */
data class AddReactionMutation(
    val nodeId: String,
    val reactionType: KnownEnum
) : GraphqlMutation<AddReactionData>("AddReaction", AddReactionData::class.java, DOCUMENT, "f9e501b190c8a92b383a43237a74f11c315040d4544b68df5bc820433c765e87") {
    override fun variables() = listOf<Pair<String, Any?>>("nodeId" to nodeId, "reactionType" to reactionType.label)

    companion object {
        const val DOCUMENT = "mutation AddReaction(\$nodeId: ID!, \$reactionType: ReactionType!) { addReaction(input: { nodeId: \$nodeId reactionType: \$reactionType } ) { id reactionType } }"
    }
}

/** The reaction that was added. */
class AddReaction(val id: String?, val reactionType: KnownEnum?)
