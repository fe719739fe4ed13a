package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "AppVersion", written from its callers. NetworkRepository.checkAppUpdateRequired reads app.deviceToken; an empty token means an update is required.
 */
data class AppVersionQuery(
    val version: String,
    val os: Optional<String?> = Optional.Absent
) : GraphqlQuery<AppUpdateData>("AppVersion", AppUpdateData::class.java, DOCUMENT, "8e2f115de5b5884a8fbff291c67078f914616f41cfca26d7ea7ed0f4594dfc6b") {
    override fun variables() = listOf<Pair<String, Any?>>("version" to version, "os" to os)

    companion object {
        const val DOCUMENT = "query AppVersion(\$version: String!, \$os: String) { app(version: \$version, os: \$os) { deviceToken } }"
    }
}

class AppUpdateData(val app: App?) : Query.Data {
    class App(val deviceToken: String?)
}
