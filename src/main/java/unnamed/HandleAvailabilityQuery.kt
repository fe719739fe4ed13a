/*
 * Looks up a profile by handle and keeps only the handle the server returns.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "HandleAvailability", written from its callers. TelsaviaRepository.checkHandleAvailable reads result.handle.
 */
data class HandleAvailabilityQuery(
    val name: String
) : GraphqlQuery<HandleAvailabilityResponse>("HandleAvailability", HandleAvailabilityResponse::class.java, DOCUMENT, "15626b2b8744e8726e5d70cf14d5a6f6bb4144902ef964deacd94e8489837173") {
    /**
     * name is always sent, as the String! in the document requires.
     */
    override fun variables() = listOf<Pair<String, Any?>>("name" to name)

    companion object {
        const val DOCUMENT = "query HandleAvailability(\$name: String!) { getProfileByHandle(handle: \$name) { handle } }"
    }
}

/**
 * result is null when getProfileByHandle returns nothing; otherwise result.handle holds the handle
 * found.
 */
class HandleAvailabilityResponse(@SerializedName("getProfileByHandle") val result: Result?) : Query.Data {
    class Result(val handle: String?)
}
