/*
 * Describes the FetchRedirectUrl GraphQL query. Both strings are required variables, and the
 * reply's title is read through RedirectUrlData.section.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "FetchRedirectUrl", written from its callers. NetworkRepository.fetchRedirectUrl reads section.title.
 */
data class FetchRedirectUrlQuery(
    val args: String,
    val searchString: String
) : GraphqlQuery<RedirectUrlData>("FetchRedirectUrl", RedirectUrlData::class.java, DOCUMENT, "0e5b5cf27cd4589d25a076884b1c76abf7a2e1163e7dcf790d8bc4208da5a33e") {
    override fun variables() = listOf<Pair<String, Any?>>("args" to args, "searchString" to searchString)

    companion object {
        // The section alias renames redirectUrl in the reply, so the Kotlin property needs no
        // @SerializedName.
        const val DOCUMENT = "query FetchRedirectUrl(\$args: String!, \$searchString: String!) { section: redirectUrl(args: \$args, searchString: \$searchString) { title } }"
    }
}

class RedirectUrlData(val section: Section?) : Query.Data {
    class Section(val title: String?)
}
