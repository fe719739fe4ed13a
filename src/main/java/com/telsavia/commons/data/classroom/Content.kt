/*
 * Describes one content item with its type, visibility, ownership, images, privileges and optional
 * collection, space and activity details. toSpace builds a Space from the space metadata, taking
 * avatar and background URLs from images and assignments from activity.
 */
package com.telsavia.commons.data.classroom

import unnamed.CollectionVisibility
import unnamed.SpaceKind

data class Content(
    val id: String,
    val originalId: String?,
    val contentType: Classroom.ContentType,
    val childCount: Int,
    val visibility: CollectionVisibility,
    val moderated: Boolean,
    val copyable: Boolean,
    val owner: String,
    val created: Long,
    val updated: Long,
    val publishedTo: List<String> = listOf(),
    val root: String,
    val archived: Boolean,
    val parentId: String?,
    val images: Images,
    val privileges: Set<Classroom.Privilege>,
    val collectionMetadata: CollectionMetadata? = null,
    val spaceMetadata: SpaceMetadata? = null,
    val activity: Activity? = null,
    val role: Classroom.Role? = null,
    val cursor: String? = null,
) {
    // Only content carrying space metadata can be turned into a Space; the owner falls back to the content id
    fun toSpace(userId: String? = null): Space? {
        return spaceMetadata?.let {
            // Only ContentType.CLASSROOM maps to SpaceKind.CLASSROOM, and every other type becomes
            // SpaceKind.SPACE. A null activity gives an empty assignment list.
            Space(
                id,
                it.name,
                it.bio,
                it.handle,
                it.avatarId,
                images.avatarImage?.url,
                images.backgroundImage?.url,
                if (contentType == Classroom.ContentType.CLASSROOM) SpaceKind.CLASSROOM else SpaceKind.SPACE,
                role,
                activity?.assignments ?: emptyList(),
                userId ?: id
            )
        }
    }
}
