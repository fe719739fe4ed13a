/*
 * Describes the HasTelsaviaUrl query and its two variables, with a result class that models only
 * the returned url string.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "HasTelsaviaUrl", written from its callers. CollectionDaoImpl.hasTelsaviaUrl wants a non-empty url.
 */
data class HasTelsaviaUrlQuery(
    val telsaviaUrl: String,
    val uuid: String
) : GraphqlQuery<HasTelsaviaUrlData>("HasTelsaviaUrl", HasTelsaviaUrlData::class.java, DOCUMENT, "9306f9f33404e33933a55dbeff11c700cc64204b459a9c59521ff919129fc0e4") {
    /**
     * Keys must equal the document's $telsaviaUrl and $uuid.
     */
    override fun variables() = listOf<Pair<String, Any?>>("telsaviaUrl" to telsaviaUrl, "uuid" to uuid)

    companion object {
        // The alias url makes the response key match the url field of HasTelsaviaUrlData.
        const val DOCUMENT = "query HasTelsaviaUrl(\$telsaviaUrl: String!, \$uuid: ID!) { url: collectionUrl(url: \$telsaviaUrl, id: \$uuid) { url } }"
    }
}

class HasTelsaviaUrlData(val url: Url?) : Query.Data {
    class Url(val url: String?)
}
