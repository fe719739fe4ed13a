/*
 * Runs db while the context element's counter r is raised, lowering it afterwards even on failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

public suspend fun <R> xia.transactionSuspend(
  db: suspend () -> R,
): R {
  val transactionDispatcher = coroutineContext[hlc.y]!!
  transactionDispatcher.r.getAndIncrement()
  try {
    c()
    try {
      val value = db()
      // p() runs only if db returns; k() runs either way.
      p()
      return value
    } finally {
      k()
    }
  } finally {
    val x =
        transactionDispatcher.r.decrementAndGet()
    if(x < 0) {
          throw IllegalStateException("Transaction was never started or was already released.")
        }
  }
}
