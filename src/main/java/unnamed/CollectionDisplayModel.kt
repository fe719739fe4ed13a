package unnamed

import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.CollectionActivityAssignment

/**
 * A collection as the lists show it. key is unique within the list; coverVisible is true when the
 * cover is the default one.
 */
data class CollectionDisplayModel(
    val key: String,
    val collectionId: String,
    val title: String,
    val description: String,
    val itemCount: Int,
    val coverImage: CoverImage?,
    val coverVisible: Boolean,
    val owner: OwnerSummary? = null,
    val visibility: CollectionVisibility,
    val copiedFrom: CopiedFrom? = null,
    val permissions: CollectionPermissions,
    val copyAllowed: Boolean,
    val assignment: CollectionActivityAssignment? = null,
    val activity: ActivityData? = null,
    val listId: String = "",
    val updatedTime: Long?,
    val resourceSlug: String? = null,
    val shareUrl: String? = null
)
