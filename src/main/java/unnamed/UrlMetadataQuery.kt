/*
 * Describes the UrlMetadata GraphQL query: the url and bearerToken given to the constructor become
 * its two variables, and the reply is read into UrlMetadataData.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "UrlMetadata", written from its callers. NetworkRepository.getUrlMetadata reads meta.title and meta.imageUrl.
 */
data class UrlMetadataQuery(
    val url: String,
    val bearerToken: String
) : GraphqlQuery<UrlMetadataData>("UrlMetadata", UrlMetadataData::class.java, DOCUMENT, "e78d77a83a527b741d67f6340af61205fb90efaf9251c5619c21fecae786a8aa") {
    override fun variables() = listOf<Pair<String, Any?>>("url" to url, "bearerToken" to bearerToken)

    companion object {
        // Aliasing urlMetadata to meta makes the reply's field match UrlMetadataData.meta; meta,
        // title and imageUrl may each come back null.
        const val DOCUMENT = "query UrlMetadata(\$url: String!, \$bearerToken: String!) { meta: urlMetadata(url: \$url, bearerToken: \$bearerToken) { title imageUrl } }"
    }
}

class UrlMetadataData(val meta: Meta?) : Query.Data {
    class Meta(val title: String?, val imageUrl: String?)
}
