package unnamed

/** Puts the collections of the profile section [id] in the order [collectionIds]. */
data class ReorderProfileSectionMutation(val id: String, val collectionIds: List<String>) :
    GraphqlMutation<UpdateProfileSectionMutation.Data>("ReorderProfileSection", UpdateProfileSectionMutation.Data::class.java, DOCUMENT, "ReorderProfileSection") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "collectionIds" to collectionIds)

    companion object {
        const val DOCUMENT = "mutation ReorderProfileSection(\$id: ID!, \$collectionIds: [ID!]) { updateProfileSection(input: { id: \$id, collectionIds: \$collectionIds } ) { id title } }"
    }
}
