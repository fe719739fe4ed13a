/*
 * Sends one url variable to the server's validateUrl field and reads back a nullable value string;
 * the response key validateUrl is read into ValidateUrlData.result.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ValidateUrl", written from its callers. RemoteItemDataSource.isUrlValid counts any non-empty value as valid.
 */
data class ValidateUrlQuery(
    val url: String
) : GraphqlQuery<ValidateUrlData>("ValidateUrl", ValidateUrlData::class.java, DOCUMENT, "eab8740f189939bf32576b51aeaa38a5f294f9209e9fd304fec9e7f18f1bac71") {
    /**
     * The single key must match $url in DOCUMENT.
     */
    override fun variables() = listOf<Pair<String, Any?>>("url" to url)

    companion object {
        const val DOCUMENT = "query ValidateUrl(\$url: String!) { validateUrl(url: \$url) { value } }"
    }
}

/**
 * Both result and its value are nullable, so a reply without them reads as null instead of
 * failing.
 */
class ValidateUrlData(@SerializedName("validateUrl") val result: Result?) : Query.Data {
    class Result(val value: String?)
}
