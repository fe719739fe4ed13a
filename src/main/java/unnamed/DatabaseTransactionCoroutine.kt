/*
 * Clears the repository's account tables for the entity inside one database transaction.
 */
package unnamed

import com.telsavia.database.AppDatabase

class DatabaseTransactionCoroutine(
  val repository: AccountScopeRepository,
  val entity: CollectionRef
) {
  suspend fun run() = (repository.database as AppDatabase).withTransaction { repository.clearAccountTables(entity) }
}
