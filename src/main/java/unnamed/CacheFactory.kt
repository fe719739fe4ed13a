package unnamed

import android.content.Context
import java.io.File
import okhttp3.Cache

/** Makes the HTTP caches of the app's clients, in its cache directory. */
class CacheFactory(private val context: Context) {
    fun createCache(size: Long): Cache = Cache(File(context.cacheDir, "http"), size)
}
