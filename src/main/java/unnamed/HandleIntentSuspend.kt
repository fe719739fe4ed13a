package unnamed

import android.content.Intent
import com.telsavia.telsavia.MainActivity

public suspend fun MainActivity.handleIntentSuspend(intent: Intent?, previousUri: Boolean) {
  val clearDatabaseAction = collectionsRepository
  val database = clearDatabaseAction.database
  // The database action runs before the auth result is handled; tracking completes last.
  bja.a(database, ClearDatabaseAction(database, null))
  authDelegate.handleAuthResult(previousUri, true, intent)
  authProgressTracker.complete()
}
