/*
 * Runs an item DAO task for itemId on the item database, then a transaction for collectionItemId.
 */
package unnamed

internal suspend fun CollectionItemsRepository.deleteItem(
    itemId: String,
    collectionItemId: String
  ) {
    // The task's result is only used in the log line.
    val itemUpdated: Int =
      DatabaseCalls.execute(itemDao.database, ItemDaoTask(itemDao, itemId, 0))
    runInTransaction(-1, collectionItemId)
    Logger2.e(CollectionItemsRepository::class.java.simpleName, "deleteItem itemUpdated=$itemUpdated")
  }
