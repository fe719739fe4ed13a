/*
 * Mutable record of one collection whose every constructor property has a default. toSummary
 * copies a subset of it into a CollectionDisplayModel for display. The toString override prints
 * each property in declaration order. The class holds no state beyond its properties, and no
 * method needs to be called before another.
 */
package com.telsavia.commons.data

import unnamed.CollectionPermissions
import unnamed.CollectionSort
import unnamed.CollectionDisplayModel
import unnamed.CoverImageSize
import unnamed.CopiedFrom
import unnamed.CoverImage
import unnamed.ImageRef
import unnamed.ItemFilter
import unnamed.CollectionVisibility

/**
 * Because every parameter has a default, the class can be built with no arguments. The generated
 * equals and hashCode read these mutable vars, so changing one after the object is used as a hash
 * key changes its hash.
 */
data class TelsaviaCollection(
    var id: String = "",
    var cover: ImageRef = ImageRef(),
    var coverImageSize: CoverImageSize = CoverImageSize.FULL,
    var background: ImageRef = ImageRef(),
    var title: String = "",
    var visibility: CollectionVisibility = CollectionVisibility.PRIVATE,
    var layout: CollectionSort = CollectionSort.LIST,
    var description: String = "",
    var itemCount: Int = 0,
    var columnCount: Int? = null,
    var creatorId: String? = null,
    var permissions: Permissions? = null,
    var creator: Profile? = null,
    var hostProfileId: String? = null,
    var hostProfile: Profile? = null,
    var sectionId: String? = null,
    var folderId: String? = null,
    var shareUrl: String? = null,
    var createdTime: Long? = null,
    var updatedTime: Long? = null,
    var viewCount: Int? = null,
    var reactions: List<AppReactionCount>? = null,
    var userReaction: ItemFilter? = null,
    var copyAllowed: Boolean = false,
    var contributorsCanEditAllCards: Boolean = false,
    var copiedFrom: CopiedFrom? = null,
    var publishedTo: List<Any>? = null
) {
    /**
     * Uses id as both collectionId and key, and turns a null cover imageId into an empty string. A
     * null permissions falls back to CollectionPermissions.DEFAULT. Properties such as creator,
     * layout and reactions are not carried into the summary.
     */
    fun toSummary() = CollectionDisplayModel(
        collectionId = this.id,
        key = this.id,
        title = this.title,
        description = this.description,
        itemCount = this.itemCount,
        coverImage = CoverImage(
            url = this.cover.url,
            id = this.cover.imageId ?: "",
            isDefault = this.cover.isDefault,
            blurHash = this.cover.blurHash
        ),
        coverVisible = this.cover.isDefault,
        visibility = this.visibility,
        shareUrl = this.shareUrl,
        permissions = this.permissions?.toPermissionSet() ?: CollectionPermissions.DEFAULT,
        copyAllowed = this.copyAllowed,
        updatedTime = this.updatedTime
    )

    /**
     * This override replaces the generated string, so a new property has to be added here by hand
     * to show up in logs.
     */
    override fun toString() = "TelsaviaCollection(" +
            "id=$id, " +
            "cover=$cover, " +
            "coverImageSize=$coverImageSize, " +
            "background=$background, " +
            "title=$title, " +
            "visibility=$visibility, " +
            "layout=$layout, " +
            "description=$description, " +
            "itemCount=$itemCount, " +
            "columnCount=$columnCount, " +
            "creatorId=$creatorId, " +
            "permissions=$permissions, " +
            "creator=$creator, " +
            "hostProfileId=$hostProfileId, " +
            "hostProfile=$hostProfile, " +
            "sectionId=$sectionId, " +
            "folderId=$folderId, " +
            "shareUrl=$shareUrl, " +
            "createdTime=$createdTime, " +
            "updatedTime=$updatedTime, " +
            "viewCount=$viewCount, " +
            "reactions=$reactions, " +
            "userReaction=$userReaction, " +
            "copyAllowed=$copyAllowed, " +
            "contributorsCanEditAllCards=$contributorsCanEditAllCards, " +
            "copiedFrom=$copiedFrom, " +
            "publishedTo=$publishedTo)"
}
