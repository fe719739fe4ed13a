/*
 * Emits the fixed item list once, as a single PagingData value.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class PagingEmitCoroutine(private val items: List<Any>) {
  suspend fun run(emitter: FlowCollector<PagingData<Any>>) {
    emitter.emit(PagingData.from(items))
  }
}
