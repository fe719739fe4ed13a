/*
 * Asks the receiver's graph, if present, to refresh user state with 1.
 */
package unnamed

import com.telsavia.telsavia.widget.UpdatedCollectionsReceiver

class UpdatedCollectionsUpdater(private val receiver: UpdatedCollectionsReceiver) {

    suspend operator fun invoke() {

        receiver.graph?.refreshUserState(1)
    }
}
