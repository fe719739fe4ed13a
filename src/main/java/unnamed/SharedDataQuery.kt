/*
 * Declares the SharedData query for one space: spaceId is its only variable, and the reply carries
 * a list of items and a total.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "SharedData", written from its callers. TelsaviaRepository.fetchSharedData reads data.items and data.total.
 */
data class SharedDataQuery(
    val spaceId: String
) : GraphqlQuery<SharedDataResponse>("SharedData", SharedDataResponse::class.java, DOCUMENT, "df063ef7343fdea39e0bf4d3ee49ce05efff01dd0b55df012bcfb276a4d48a89") {
    override fun variables() = listOf<Pair<String, Any?>>("spaceId" to spaceId)

    companion object {
        const val DOCUMENT = "query SharedData(\$spaceId: ID!) { sharedData(spaceId: \$spaceId) { items total } }"
    }
}

class SharedDataResponse(@SerializedName("sharedData") val data: SharedData?) : Query.Data {
    class SharedData(val items: List<String?>?, val total: Int?)
}
