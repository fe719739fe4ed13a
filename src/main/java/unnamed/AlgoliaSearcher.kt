/*
 * Sends one search query to an Algolia index, trying each usable host from the client in turn. The
 * query is encoded to JSON and may be gzipped. A single call context carries the path and the
 * credential headers, and each attempt changes only its host and timeout. The first decoded
 * response resets that host under the client's mutex and is returned. Each failure is recorded
 * against its host and collected, and if no host succeeds, the collected failures are thrown
 * together.
 */
package unnamed

import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import java.net.URLEncoder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

/**
 * AlgoliaSearcher implementation for the search operation.
 *
 * @param client ApiClient used to make HTTP calls.
 * @param indexName Name of the index to search.
 */
class AlgoliaSearcher(
    val client: ApiClient,
    val indexName: IndexName,
) {

    /** Search the Algolia index, using your [Query] object as search criteria. */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun search(query: Query): ResponseSearch {
        val body: String? = jsonFormat.encodeToString(Query.serializer(), query)
        val method = HttpMethod.Post
        val callType = RequestKind.Read
        // Index names can hold spaces or symbols, so the name is form-encoded: for example, "my
        // index" becomes "my+index", giving the path "1/indexes/my+index/query".
        val indexNameEncoded = URLEncoder.encode(indexName.raw, "UTF-8")
        val path = "1/indexes/$indexNameEncoded/query"

        // The hosts are chosen for a read call, and the loop below tries them in the order
        // returned here.
        val hosts = client.removeStaleEntries(callType)
        // The list is created only on the first failure, and it needs no locking because only this
        // call uses it.
        val exceptions by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Throwable>() }
        val context = CallContext()
        // The path gets a leading "/" and goes through encodeUrlPath once, before any host is
        // tried.
        context.url.encodedPath = arrayOf(path).asList().joinToString(separator = "/", prefix = "/") { it.encodeUrlPath() }
        context.url.protocol = UrlProtocol.HTTPS
        context.method = method
        if (body != null) {
            context.body = when (client.compression) {
                Compression.None -> body
                // With Gzip, the compressed form replaces the JSON text as the body.
                Compression.Gzip -> runBlocking(compressionContext) { gzip(body) }
            }
        }
        // Without a cache, no application id or API key header is set, and a null id or key is
        // skipped.
        client.cache?.let { cache ->
            context.setHeaderIfNotNull("X-Algolia-Application-Id", cache.applicationId?.raw)
            context.setHeaderIfNotNull("X-Algolia-API-Key", cache.apiKey?.raw)
        }

        for (host in hosts) {
            context.url.host = host.url
            try {
                val timeout = TimeoutConfiguration().apply {
                    // The timeout is worked out for each host, so a retry can wait longer or
                    // shorter than the attempt before it.
                    requestTimeoutMillis = client.timeoutFor(callType, host)
                }
                // The capability map is created once and kept in the context, so each host
                // overwrites the timeout entry rather than adding another.
                val capabilities = context.attributes.computeIfAbsent(engineCapabilitiesKey) { mutableMapOf<Any, Any>() }
                capabilities[RequestTimeout.Plugin] = timeout

                val statement = PreparedRequest(context, client.httpClient)
                val response: ResponseSearch = when (ResponseSearch::class) {
                    PreparedRequest::class -> statement as ResponseSearch
                    CallResponse::class -> statement.execute { it } as ResponseSearch
                    else -> {
                        // Here the raw response is fetched and its body is decoded with full type
                        // information. The finally block completes the response even when decoding
                        // throws.
                        val callResponse = statement.fetchResponse()
                        try {
                            val kType = typeOf<ResponseSearch>()
                            callResponse.call.bodyNullable(
                                BodyTypeInfo(kType.javaType, ResponseSearch::class, kType)
                            ) as ResponseSearch
                        } finally {
                            callResponse.complete()
                        }
                    }
                }

                // The host answered: reset its state while holding the client's lock.
                val mutex = client.mutex
                // The host is reset only after its body has decoded, so a response that cannot be
                // parsed never counts as a success.
                mutex.lock(null)
                try {
                    host.reset()
                } finally {
                    mutex.unlock(null)
                }
                return response
            } catch (exception: CancellationException) {
                // Cancellation is rethrown at once, so it stops the loop and is not recorded as a
                // host failure.
                throw exception
            } catch (exception: Throwable) {
                // Any other failure, including a body that fails to parse, marks this host and moves on
                // to the next one.
                client.recordFailure(host, exception)
                // The wrapper keeps the original exception's message and cause.
                exceptions.add(SearchFailedException(exception.message, exception.cause))
            }
        }
        // This is reached when every host has failed, or when there were no hosts at all, in which
        // case the list is empty.
        throw SearchFailedException(exceptions)
    }
}
