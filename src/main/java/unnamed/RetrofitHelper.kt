package unnamed

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit instances of the REST and tRPC services, over the OkHttp clients that the DI
 * component provides and the app's Gson. Base URLs come from [ApiHosts].
 */
class RetrofitHelper(
    val httpClient: OkHttpClient,
    private val trpcHttpClient: OkHttpClient,
    private val pdfClient: OkHttpClient,
    private val backgroundClient: OkHttpClient,
    private val noAuthClient: OkHttpClient,
    val json: Gson
) {
    /** A builder on the app's REST base URL and the authorised client. */
    fun builder(): Retrofit.Builder = Retrofit.Builder().baseUrl(ApiHosts.rest).client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(json))

    /** A builder for services that take full URLs (scrape, short URLs), with no auth headers. */
    fun getRetrofitBuilder(): Retrofit.Builder = builder().client(noAuthClient)

    val retrofit: Lazy<Retrofit> = lazy { builder().client(backgroundClient).build() }
    val accessTokenBuilder: Lazy<Retrofit.Builder> = lazy { builder().client(noAuthClient) }
    val trpcClient: Lazy<Retrofit> = lazy { builder().baseUrl(ApiHosts.trpc).client(trpcHttpClient).build() }
    val trpcRetrofit: Lazy<Retrofit> get() = trpcClient
    val dataRetrofit: Lazy<Retrofit> = lazy { builder().build() }
    val pdfRetrofit: Lazy<Retrofit> = lazy { builder().client(pdfClient).build() }
    val linkContentRetrofit: Lazy<Retrofit> = lazy { builder().build() }
    val immersiveReaderClient: Lazy<Retrofit> = lazy { builder().build() }

    companion object {
        @JvmField
        val defaultGson: Gson = Gson()
    }
}
