/*
 * Clears the app database's collections when invoked as a suspending call.
 */
package unnamed

import com.telsavia.database.AppDatabase

class ClearDatabaseAction(private val database: AppDatabase) {
  suspend operator fun invoke() {
    database.clearCollections()
  }
}
