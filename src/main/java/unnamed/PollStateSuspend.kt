/*
 * After a 250 ms delay, replaces the UI state with a OneShotReference holding true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

public suspend fun CollectionViewModel2.pollStateSuspend() {
  delay(250L)
  uiState.update {
        OneShotReference(true)
      }
}
