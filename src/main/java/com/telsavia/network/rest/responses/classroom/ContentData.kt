/*
 * Converts one classroom content record from a network response into the domain Content model. Raw
 * strings for type, role, visibility and permission names are matched to enums, and unrecognized
 * values fall back to UNKNOWN or PRIVATE. ISO 8601 timestamps are parsed with fallbacks. If the
 * record carries an assigned collection, that collection's id and collection metadata replace the
 * record's own. The description is parsed separately into text deltas.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.TextDelta
import com.telsavia.commons.data.classroom.Classroom.ContentType
import com.telsavia.commons.data.classroom.Classroom.Privilege
import com.telsavia.commons.data.classroom.Classroom.Role
import com.telsavia.commons.data.classroom.Content
import com.telsavia.commons.data.classroom.Images
import unnamed.TextDeltaParser
import unnamed.CollectionVisibility
import unnamed.iso8601ToDate

data class ContentData(
    val id: String,
    val originalId: String,
    val contentType: String,
    val childCount: Int,
    val metadata: ContentTrpcMetadata?,
    val visibility: String?,
    val moderated: Boolean,
    val copyable: Boolean,
    val owner: String,
    val created: String,
    val updated: String,
    val publishedTo: List<String>? = null,
    val root: String,
    val archived: Boolean,
    val parentId: String? = null,
    val images: TrpcImages?,
    val permissions: Map<String, Boolean>,
    val activity: ActivityTrpcData? = null,
    val activityContent: ActivityContentTrpc? = null,
    val role: String? = null,
    val myAssignment: RelatedAssignment? = null,
) {
    /**
     * Builds the Content in one pass. The locals declared here shadow the properties of the same
     * name, so later uses of created, updated, id and role refer to the converted values.
     */
    fun toContent(): Content {
        val userId = owner
        val created = created.iso8601ToDate() ?: 0L
        // Here created is the already parsed local. An unparseable updated string therefore copies
        // the creation time, and if both strings fail, both become 0.
        val updated = updated.iso8601ToDate() ?: created
        // Matching is case-sensitive against lowercase enum names, so "collection" maps to
        // COLLECTION but "Collection" becomes UNKNOWN.
        val type = when (contentType) {
            ContentType.CLASSROOM.name.lowercase() -> ContentType.CLASSROOM
            ContentType.COLLECTION.name.lowercase() -> ContentType.COLLECTION
            ContentType.PROFILE.name.lowercase() -> ContentType.PROFILE
            ContentType.STUDENT.name.lowercase() -> ContentType.STUDENT
            else -> ContentType.UNKNOWN
        }
        // The assigned collection's id takes precedence over this content's id
        val id = myAssignment?.collection?.id ?: id
        // Unlike contentType, the role is lowercased before matching, so "Admin" gives ADMIN. A
        // null role stays null rather than UNKNOWN.
        val role = role?.lowercase()?.let {
            when (it) {
                "owner" -> Role.OWNER
                "admin" -> Role.ADMIN
                "member" -> Role.MEMBER
                else -> Role.UNKNOWN
            }
        }

        // CollectionVisibility matches only "public" or "unlisted"; null or anything else becomes PRIVATE.
        // Collection metadata prefers the assignment's, but space metadata always uses this item's
        // own.
        return Content(
            id,
            originalId,
            type,
            childCount,
            when (visibility) {
                "PUBLIC".lowercase() -> CollectionVisibility.PUBLIC
                "UNLISTED".lowercase() -> CollectionVisibility.UNLISTED
                else -> CollectionVisibility.PRIVATE
            },
            moderated,
            copyable,
            userId,
            created,
            updated,
            publishedTo.orEmpty(),
            root,
            archived,
            parentId,
            images?.toImages(metadata) ?: Images(),
            permissions.orEmpty()
                .filter { (_, v) -> v }
                .map { (k, _) ->
                    when (k) {
                        // Only keys whose value is true pass the filter, and they are matched
                        // case-sensitively to enum names. Unrecognized keys all map to UNKNOWN and
                        // toSet merges them, so {EDIT=true, VIEW=false, x=true, y=true} gives
                        // {EDIT, UNKNOWN}.
                        Privilege.COPY.name -> Privilege.COPY
                        Privilege.DELETE.name -> Privilege.DELETE
                        Privilege.DELETE_NAMED_VIEW.name -> Privilege.DELETE_NAMED_VIEW
                        Privilege.EDIT.name -> Privilege.EDIT
                        Privilege.GRANT.name -> Privilege.GRANT
                        Privilege.INSERT.name -> Privilege.INSERT
                        Privilege.LEAVE.name -> Privilege.LEAVE
                        Privilege.MODERATE.name -> Privilege.MODERATE
                        Privilege.PUBLISH.name -> Privilege.PUBLISH
                        Privilege.REVOKE.name -> Privilege.REVOKE
                        Privilege.VIEW.name -> Privilege.VIEW
                        Privilege.VIEW_ACL.name -> Privilege.VIEW_ACL
                        else -> Privilege.UNKNOWN
                    }
                }
                .toSet(),
            (myAssignment?.collection?.metadata ?: metadata)?.toCollectionMetadata(type),
            metadata?.toSpaceMetadata(type),
            activity?.toContent(activityContent),
            role,
        )
    }

    /**
     * Reads this item's own metadata and never the assignment's, so the description can differ
     * from the collection metadata chosen in toContent.
     */
    fun toDescription(): List<TextDelta>? {
        return TextDeltaParser.parseDelta(metadata?.description)
    }
}
