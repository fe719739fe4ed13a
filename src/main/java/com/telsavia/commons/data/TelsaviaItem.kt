package com.telsavia.commons.data

import unnamed.ImageRef
import unnamed.ItemFilter
import unnamed.ItemType

/**
 * Every property has a default, so an item builds from partial data: type LINK, empty id, -1 for
 * creationDate and orderValue. isPdf checks whether the last dot-separated segment of
 * content (the file's extension) equals "pdf".
 */
data class TelsaviaItem(
    var type: ItemType = ItemType.LINK,
    var id: String = "",
    var creatorId: String? = null,
    var creatorName: String? = null,
    val creator: Profile? = null,
    var creationDate: Long = -1,
    var collectionId: String? = null,
    var collectionTitle: String? = null,
    var richMediaId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var deltaList: List<TextDelta>? = null,
    val noteText: CharSequence? = null,
    var image: ImageRef? = null,
    var scrapedImages: List<String>? = emptyList(),
    var domain: String? = null,
    var domainImageUrl: String? = null,
    var content: String? = null,
    var orderValue: Int? = -1,
    var reactions: List<AppReactionCount>? = null,
    var userReaction: ItemFilter? = null,
    var columnId: String? = null,
) {
    // A link counts as a PDF when its domain or its content marks it as one
    val isPdf: Boolean
        get() = type == ItemType.LINK && (domain?.contains("PDF") == true || content?.split(".")?.lastOrNull() == "pdf")
}
