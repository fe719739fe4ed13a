/*
 * Maps a TelsaviaItem to ItemData: audio, Vimeo and YouTube items are assembled here with a cover,
 * embed content and counts, and other types go to the fallback mapper. Video items with a rich
 * media id first fetch an upload record.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaItem

/**
 * includeDuration decides only whether the creation date is copied into the details' timestamp.
 */
class TelsaviaItemMapper(
    private val mediaRepo: RemoteApi,
    private val fallbackMapper: NoteMapper,
    private val includeDuration: Boolean,
) {
    suspend fun mapItem(item: TelsaviaItem): ItemData {
        val richMediaId = item.richMediaId
        // Only VIDEO items with a rich media id trigger the upload lookup; any other item gets
        // null.
        val uploadRecord = if (item.type == ItemType.VIDEO && richMediaId != null) {
            mediaRepo.uploadStore.getUpload(richMediaId)
        } else {
            null
        }

        // AUDIO, VIMEO and YOUTUBE are built inline; every other type is handed whole to
        // fallbackMapper.
        return when (item.type) {
            ItemType.AUDIO, ItemType.VIMEO, ItemType.YOUTUBE -> {
                val id = item.id
                val itemType = item.type
                // When parseImage returns null, the cover becomes ImageDefinition.EMPTY.
                val cover = AccountScopeTypes.parseImage(item.image) ?: ImageDefinition.EMPTY
                val content = when (item.type) {
                    ItemType.AUDIO -> item.content ?: ""
                    // A null richMediaId leaves just the embed prefix; the YouTube form also
                    // appends the playsInline query.
                    ItemType.VIMEO -> "https://player.vimeo.com/video/" + (item.richMediaId ?: "")
                    ItemType.YOUTUBE -> "https://www.youtube.com/embed/" + (item.richMediaId ?: "") + "?playsInline=1"
                    else -> ""
                }
                val title = item.title ?: ""
                val description = item.description ?: ""
                val reactionCount = item.reactions?.size ?: 0
                val timestamp = if (includeDuration) item.creationDate else null
                ItemData(
                    item = item,
                    id = id,
                    type = itemType,
                    creatorName = item.creatorName,
                    details = ItemDetails(
                        id = id,
                        cover = cover,
                        content = content,
                        title = title,
                        description = description,
                        type = item.type,
                        reactionCount = reactionCount,
                        timestamp = timestamp,
                        null,
                        url = item.richMediaId,
                        upload = uploadRecord,
                    ),
                    envelope = Envelopes.wrap(ModelMapper.toItemModel(item)),
                )
            }
            else -> fallbackMapper.invoke(item)
        }
    }
}
