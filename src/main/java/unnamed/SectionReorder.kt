package unnamed

/** Puts the collections of the profile section [id] in the order [collectionIds]. */
data class ReorderProfileSectionMutation(val id: String, val collectionIds: List<String>) :
    GraphqlMutation<UpdateProfileSectionMutation.Data>("ReorderProfileSection", UpdateProfileSectionMutation.Data::class.java, DOCUMENT, "ReorderProfileSection") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "collectionIds" to collectionIds)

    companion object {
        const val DOCUMENT = "mutation ReorderProfileSection(\$id: ID!, \$collectionIds: [ID!]) { updateProfileSection(input: { id: \$id, collectionIds: \$collectionIds } ) { id title } }"
    }
}

/** Puts the profile section [id] at [position] among its profile's sections (0: first). */
data class MoveProfileSectionMutation(val id: String, val position: Int) :
    GraphqlMutation<UpdateProfileSectionMutation.Data>("MoveProfileSection", UpdateProfileSectionMutation.Data::class.java, DOCUMENT, "MoveProfileSection") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "position" to position)

    companion object {
        const val DOCUMENT = "mutation MoveProfileSection(\$id: ID!, \$position: Int) { updateProfileSection(input: { id: \$id, position: \$position } ) { id title } }"
    }
}
