package unnamed

import com.telsavia.commons.managers.LiveConfigurationManager

/**
 * Where the app's sign-in and help pages are: the OpenID endpoints under ApiHosts.auth, and the
 * Remote Config values (config) that the token calls send along.
 */
class UrlManager(val config: RemoteConfigSource, val configurationManager: LiveConfigurationManager) {
    val authEndpoint: String get() = ApiHosts.auth + "/oauth/authorize"
    val tokenEndpoint: String get() = ApiHosts.auth + "/oauth/token"

    /** Where the sign-in page sends the browser back to: the app's AppAuth redirect. */
    val authRedirectUri: String get() = "com.telsavia.telsavia:/oauth2redirect"

    /** The scrape service's endpoint: it reads a page's title, description and image. */
    val scrapeUrl: String get() = ApiHosts.rest + "scrape"

    /** Where SaveImageService puts an image's bytes. */
    val imageUploadUrl: String get() = ApiHosts.rest + "images"

    val helpUrl: String get() = "https://help.telsavia.example/"
}
