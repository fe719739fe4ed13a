/*
 * Clears the database in a Room transaction, then handles the auth result and completes progress
 * tracking.
 */
package unnamed

import android.content.Intent
import androidx.room.withTransaction
import com.telsavia.telsavia.MainActivity

public suspend fun MainActivity.handleIntentSuspend(intent: Intent?, isLogin: Boolean) {
  val clearDatabaseAction = collectionService
  val database = clearDatabaseAction.database
  // With a null database the clear is skipped.
  database?.withTransaction { ClearDatabaseAction(database)() }
  delegate.handleAuthResult(isLogin, true, intent)
  authProgressTracker.complete()
}
