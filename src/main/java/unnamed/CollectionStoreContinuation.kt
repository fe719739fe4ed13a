package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectStore(flow: FlowCollector2, store: CollectionStore) {
	// The sync job runs as a child of this scope, alongside the collection below.
	launch(block = StoreSyncJob(store, null))

	// A cancellation is swallowed only while this scope is still active.
	try {
		(flow as ValueFlowImpl).collect(StoreValueCollector(store, null, this))
	} catch (e: CancellationException) {
		if (!isActive) {
			throw e
		}
	}
}
