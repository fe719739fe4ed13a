package unnamed

import com.google.gson.Gson

/** A plain Gson for reading small JSON bodies, such as a token's payload. */
object GsonProvider {
    val gson: Gson = Gson()
}
