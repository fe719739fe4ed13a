/*
 * Sends a request body that must already be OutgoingContent through a DefaultSender, lets the
 * plugin's interceptors swap the resulting call until a full pass changes nothing, then proceeds
 * with the final call.
 */
package unnamed

private suspend fun PipelineContext<Any, HttpRequestBuilder>.serializeBody(
    body: Any,
    plugin: HttpSend,
    client: HttpClient
) {
    // Any other body type fails here, which usually means no serializer plugin turned it into
    // OutgoingContent.
    val content = body as? OutgoingContent
        ?: error(
            """
                |Fail to serialize body. Content has type: ${body::class}, but OutgoingContent expected.
                |If you expect serialized body, please check that you have installed the corresponding feature(like `Json`) and set `Content-Type` header.
            """.trimMargin()
        )

    context.body = content
    val sender = DefaultSender(plugin.maxSendCount, client)
    var currentCall: HttpClientCall = sender.execute(context)
    var callChanged: Boolean
    // The interceptor chain starts over whenever an interceptor replaces the call
    do {
        callChanged = false
        for (interceptor in plugin.interceptors) {
            val transformed = interceptor(sender, currentCall, context)
            // The check is by identity, so returning the same call object hands control to the
            // next interceptor.
            if (transformed === currentCall) continue
            currentCall = transformed
            callChanged = true
            break
        }
    } while (callChanged)
    proceedWith(currentCall)
}
