/*
 * Re-runs a query callable whenever a signal arrives and emits each result into the flow collector
 * through a rendezvous channel. The signal channel is seeded once, so the first query runs at
 * once, and it is handed to the table observer, which the producer coroutine registers on start
 * and removes when it ends.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class CallableFlowCoroutine(val inTransaction: Boolean, val database: LegacyDatabase, val resultFlow: FlowCollector<Any?>, val tables: Array<String>, val body: Callable<Any?>) {
  suspend fun run(scope: CoroutineScope) {
    // CONFLATED keeps at most one pending signal, so several signals that arrive during one query
    // lead to just one re-run.
    val s = Channel<Unit>(Channel.CONFLATED)
    val flowToSendChannelProducer = FlowToChannelProducer(tables, s)
    // Trigger the first query right away.
    s.trySend(Unit)
    // A transaction dispatcher from the caller's context wins; otherwise inTransaction picks
    // between the database's two dispatchers.
    val xc = scope.coroutineContext[ContextElement.Key]?.transactionDispatcher
      ?: if (inTransaction) database.transactionDispatcher else database.queryDispatcher
    val results = Channel<Any?>()
    scope.launch(xc) {
      database.addObserver(flowToSendChannelProducer)
      try {
        for (signal in s) {
          results.send(body.call())
        }
      } finally {
        database.removeObserver(flowToSendChannelProducer)
      }
    }
    resultFlow.emitAll(results)
  }
}
