/*
 * Describes the HasNoItems GraphQL query for the base GraphqlQuery: its name, result class,
 * document text and a fixed string, plus the two variables the document declares.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "HasNoItems", written from its callers. CollectionDaoImpl.hasNoItems reads only whether errors came back.
 */
data class HasNoItemsQuery(
    val collectionId: String,
    val uuid: String
) : GraphqlQuery<HasNoItemsData>("HasNoItems", HasNoItemsData::class.java, DOCUMENT, "45b770a68a345d1842e07935f01fdc07b120d8992bb82dd9bcbfc9ed0e48b0bf") {
    /**
     * Keys must equal the document's $collectionId and $uuid, both declared as non-null IDs.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "uuid" to uuid)

    companion object {
        const val DOCUMENT = "query HasNoItems(\$collectionId: ID!, \$uuid: ID!) { getCollectionById(id: \$collectionId) { id children(first: 1, owner: \$uuid) { pageInfo { totalCount } } } }"
    }
}

class HasNoItemsData(val getCollectionById: Collection?) : Query.Data {
    class Collection(val id: String?)
}
