package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** The data of getSearchToken: the search key and when it was issued. */
class SearchTokenData(val search: SearchToken?) : Query.Data {
    class SearchToken(val token: String?, val updatedAt: String?)
}

/** The data of DeleteProfileSection: the event of the deletion, whose id tells that it happened. */
class SectionResponse(@com.google.gson.annotations.SerializedName("deleteProfileSection") val section: Section?) : Mutation.Data {
    class Section(@com.google.gson.annotations.SerializedName("eventId") val id: String?)
}
