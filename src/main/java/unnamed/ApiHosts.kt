package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The base URLs of the app's servers, as settings. The hosts in the code are placeholders; the
 * system property telsavia.backend (for example http://127.0.0.1:8080) points every one of them at
 * one backend, laid out as /graphql, /trpc/, /api/, /oauth/, /v1/ and /1/indexes/ under it, and
 * telsavia.graphql, telsavia.rest, telsavia.trpc, telsavia.auth, telsavia.securetoken and
 * telsavia.identitytoolkit (the token swap and refresh) override one each.
 */
object ApiHosts {
    private fun setting(name: String, path: String, placeholder: String): String =
        System.getProperty("telsavia.$name") ?: System.getProperty("telsavia.backend")?.let { it.trimEnd('/') + path } ?: placeholder

    val graphql: String get() = setting("graphql", "/graphql", "https://graphql.api.example/")
    val rest: String get() = setting("rest", "/api/", "https://api.service.example/")
    val trpc: String get() = setting("trpc", "/trpc/", "https://trpc.api.example/")
    val auth: String get() = setting("auth", "", "https://auth.api.example")
    val secureToken: String get() = setting("securetoken", "", "https://securetoken.googleapis.com")
    val identityToolkit: String get() = setting("identitytoolkit", "", "https://identitytoolkit.googleapis.com")

    /** The host that Algolia's search client is sent to, in place of its own hosts. */
    val search: String? get() = System.getProperty("telsavia.search") ?: System.getProperty("telsavia.backend")

    /**
     * The engine of Algolia's search client: OkHttp, whose requests go to [search] (its scheme,
     * host and port) when that setting is given, and to Algolia's own hosts otherwise.
     */
    fun searchEngine(): HttpClientEngine = OkHttp.create {
        search?.toHttpUrlOrNull()?.let { base ->
            addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
    }
}
