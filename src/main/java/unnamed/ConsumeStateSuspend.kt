/*
 * Runs response handlers on this body's state, then returns the same body.
 */
package unnamed

public suspend fun EncodedBody.consumeStateSuspend(handlers: ResponseHandlerRegistry): EncodedBody {
  val responseHolder = responseState()
  handlers.invokeResponseHandlers(responseHolder)
  return this
}
