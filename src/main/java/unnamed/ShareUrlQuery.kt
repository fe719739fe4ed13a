/*
 * Declares the ShareUrl query for one collection. The required collectionId and three optional
 * arguments go out as variables. ShareUrlData holds the reply, whose shareUrl.url is the link;
 * both shareUrl and url may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "ShareUrl", written from its callers. CollectionDaoImpl.hasShareUrl wants a non-empty url.
 */
data class ShareUrlQuery(
    val collectionId: String,
    val telsaviaUrl: Optional<String?> = Optional.Absent,
    val collectionFirst: Optional<Boolean?> = Optional.Absent,
    val isPublic: Optional<Boolean?> = Optional.Absent
) : GraphqlQuery<ShareUrlData>("ShareUrl", ShareUrlData::class.java, DOCUMENT, "16f1beef4c1ff12b308b31f23472ea942e185a7df281300280570e2f114e1774") {
    /**
     * Each name here must match a $-variable in DOCUMENT. The optional ones default to
     * Optional.Absent rather than null.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "telsaviaUrl" to telsaviaUrl, "collectionFirst" to collectionFirst, "isPublic" to isPublic)

    companion object {
        const val DOCUMENT = "query ShareUrl(\$collectionId: ID!, \$telsaviaUrl: String, \$collectionFirst: Boolean, \$isPublic: Boolean) { shareUrl(collectionId: \$collectionId, telsaviaUrl: \$telsaviaUrl, collectionFirst: \$collectionFirst, isPublic: \$isPublic) { url } }"
    }
}

class ShareUrlData(val shareUrl: ShareUrl?) : Query.Data {
    class ShareUrl(val url: String?)
}
