/*
 * Carries the raw metadata fields of a content item and turns them into collection or space
 * metadata, chosen by content type. Each method returns null for types it does not cover.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.CollectionMetadata
import com.telsavia.commons.data.classroom.SpaceMetadata

data class ContentTrpcMetadata(
    val avatarImage: String? = null,
    val backgroundImage: String? = null,
    val coverImage: String? = null,
    val layout: String? = null,
    val title: String? = null,
    val description: String? = null,
    val bio: String? = null,
    val name: String? = null,
    val handle: String? = null,
    val socialLinks: List<String>? = null,
    val verified: Boolean = false,
) {
    /**
     * Only COLLECTION yields metadata, and it uses just layout, title and description; every other
     * type gives null.
     */
    fun toCollectionMetadata(contentType: Classroom.ContentType): CollectionMetadata? {
        return when (contentType) {
            Classroom.ContentType.COLLECTION ->
                CollectionMetadata(
                    layout = layout,
                    title = title,
                    description = description
                )
            else -> null
        }
    }

    /**
     * Any type whose spaceLike flag is set yields space metadata. A missing bio or name becomes an
     * empty string and missing socialLinks an empty list, while avatar, background and handle stay
     * nullable.
     */
    fun toSpaceMetadata(contentType: Classroom.ContentType): SpaceMetadata? {
        return when {
            contentType.spaceLike ->
                SpaceMetadata(
                    avatarId = avatarImage,
                    backgroundId = backgroundImage,
                    bio = bio ?: "",
                    name = name ?: "",
                    handle = handle,
                    socialLinks = socialLinks ?: emptyList(),
                    verified = verified
                )
            else -> null
        }
    }
}
