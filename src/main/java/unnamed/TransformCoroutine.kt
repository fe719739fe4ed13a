/*
 * Two suspend wrappers: one applies a two-argument block, and the other emits a block's result for
 * one value into the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun transformCoroutine(block: (Any?, Any?) -> Any?, first: Any?, second: Any?) = block.invoke(first, second)

suspend fun transformFlowCoroutine(collector: FlowCollector<Any?>, block: suspend (Any?) -> Any?, it: Any?)
  = collector.emit(block.invoke(it))
