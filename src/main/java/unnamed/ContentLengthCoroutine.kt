package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The Float is ignored; the action is read when the handler runs, so the latest one is called.
 */
internal fun latestActionHandler(action: lub<() -> Unit>): suspend CoroutineScope.(Float) -> Unit = {
    action.value.invoke()
}

// Wraps the content with the registered progress listener, if there is one, and proceeds with it.
internal val observableContentInterceptor: suspend h49<to5, km5>.(to5) -> Unit = {
    val listener = context.b().d0().c(om0.b)
    if (listener != null) {
        val call = context
        val body = call.c().c()
        val callContext = call.coroutineContext
        val headers = call.c().a()
        // Without a Content-Length header, the length passed to the wrapper is null.
        val contentLength = headers.e("Content-Length")
        val wrapped = jo8.P(call, bee.v(body, callContext, contentLength?.toLong(), listener))
        // Both fields come from the same wrapped result, so they stay paired.
        context.y = wrapped.c()
        context.r = wrapped.b()
        I(context.c())
    }
}
