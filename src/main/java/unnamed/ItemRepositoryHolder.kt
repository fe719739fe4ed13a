package unnamed

import com.telsavia.commons.data.AppReactionCount
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class ItemRepositoryHolder(
    val reactionSource: ItemSource,
    val collectionsDao: CollectionsDao,
    val itemsDao: ItemsDao,
    val pageLimit: Int,
    val dispatcher: CoroutineDispatcher,
    val safeCaller: SafeCaller,
) {

    /**
     * Removes a reaction by the user to a collection or item
     * @param postId The unique ID of the item or collection
     * @param isLocal Whether the ID belongs to a collection (otherwise to an item)
     * @return the result of the reaction call
     */
    suspend fun removeReaction(postId: String, isLocal: Boolean): ServiceResult {
        val reactions: List<AppReactionCount>?
        val userReaction: ItemFilter?
        if (isLocal) {
            val collection = collectionsDao.getCollection(postId)
            reactions = collection?.reactions
            userReaction = collection?.userReaction
        } else {
            val item = itemsDao.getItem(postId)
            reactions = item?.reactions
            userReaction = item?.userReaction
        }
        // With no stored user reaction there is nothing to remove, so this returns error 1104
        // before any service call or count change.
        if (userReaction == null) {
            return ErrorResponse2(1104)
        }
        val result =
            safeCaller.safeApiCallOnScope(dispatcher, true) { keyedLoadCoroutine(this, postId, userReaction) }
        if (result !is ServiceSuccess) {
            return result
        }
        // Counts are adjusted locally only after a successful service result. A null list stays null
        // and is written back as null.
        val newCounts = reactions?.toMutableList()
        if (newCounts != null) {
            val idx = newCounts.indexOfFirst { it.type == userReaction }
            if (idx >= 0) {
                val reactionCount = newCounts[idx]
                // A last reaction drops the entry instead of leaving a zero count. Otherwise the
                // count goes down by one, e.g. 3 becomes 2.
                if (reactionCount.count == 1) {
                    newCounts.removeAt(idx)
                } else {
                    newCounts[idx] = AppReactionCount(userReaction, reactionCount.count - 1)
                }
            }
        }
        if (isLocal) {
            withContext(dispatcher) {
                // A null stateFlow clears the stored user reaction for this ID.
                collectionsDao.updateReactions(
                    id = postId,
                    userReaction = null,
                    reactions = newCounts
                )
            }
        } else {
            withContext(dispatcher) {
                itemsDao.getItem(postId)?.let { itemsDao.update(it.copy(
                    userReaction = null,
                    reactions = newCounts
                )) }
            }
        }
        return result
    }

    /**
     * Adds a reaction by the user to a collection or item
     * @param postId The unique ID of the item or collection
     * @param isLocal Whether the ID belongs to a collection (otherwise to an item)
     * @return the result of the reaction call
     */
    suspend fun addReaction(postId: String, isLocal: Boolean): ServiceResult {
        val success = safeCaller.safeApiCallOnScope(dispatcher, true) { sendReactionCoroutine(postId) }
        // Only a value of exactly true goes on. A failure or false is returned as is, and the
        // stored counts stay unchanged.
        if ((success as? ServiceSuccess)?.data != true) {
            return success
        }
        val reactions = if (isLocal) {
            collectionsDao.getCollection(postId)?.reactions
        } else {
            itemsDao.getItem(postId)?.reactions
        }
        val counts = reactions?.toMutableList()
        // The added reaction is always REACTION_LIKE, whatever type was removed earlier.
        val reaction = ItemFilter.REACTION_LIKE

        val newCounts = if (counts != null) {
            val index = counts.indexOfFirst { it.type == reaction }
            if (index < 0) {
                // not yet present, add new element
                counts.add(AppReactionCount(reaction, 1))
            } else {
                // An existing count goes up by one, e.g. 4 becomes 5.
                counts[index] = AppReactionCount(reaction, counts[index].count + 1)
            }
            counts
        } else {
            // With no stored list, the new list holds only this reaction with a count of 1.
            listOf(AppReactionCount(reaction, 1))
        }
        if (isLocal) {
            withContext(dispatcher) {
                collectionsDao.updateReactions(
                    id = postId,
                    userReaction = ItemFilter.REACTION_LIKE,
                    reactions = newCounts
                )
            }
        } else {
            withContext(dispatcher) {
                itemsDao.getItem(postId)?.let { itemsDao.update(it.copy(
                    userReaction = ItemFilter.REACTION_LIKE,
                    reactions = newCounts
                )) }
            }
        }
        return success
    }
}
