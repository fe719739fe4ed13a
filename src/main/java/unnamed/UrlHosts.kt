package unnamed

import java.util.Locale

/** Which hosts and paths belong to Google's apps (moved out of AppHelpers' companion, which merged unrelated helpers). */
object UrlHosts {
    @JvmStatic
    fun isGoogleUrl(host: String, segments: List<String>, prefix: String): Boolean {
        // A host that starts with the prefix followed by a Google domain matches on its own.
        return if (host.startsWith("$prefix.google.")
            || host.startsWith("$prefix.app.google.")
            || host.startsWith("$prefix.goo.gl")
            || host.startsWith("$prefix.app.goo.gl")
        ) {
            true
        } else if (host.contains(".google.") || host.startsWith("google.") || host.endsWith("goo.gl")) {
            // Other Google hosts match through the second path segment, so segments needs at
            // least two entries. Locale.ROOT keeps the lowercasing independent of the device
            // locale.
            val sourceDomain = segments[1].lowercase(Locale.ROOT)
            sourceDomain.startsWith(prefix)
        } else {
            false
        }
    }
}
