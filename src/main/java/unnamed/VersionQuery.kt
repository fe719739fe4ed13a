/*
 * Asks the server about one app version, optionally for one OS, and reads back a nullable value
 * string; the query name, response class and DOCUMENT go to GraphqlQuery along with the variables
 * below.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "Version", written from its callers. NetworkRepository.checkVersionSupported reads version.value; an empty value means unsupported.
 */
data class VersionQuery(
    val version: String,
    val os: Optional<String?> = Optional.Absent
) : GraphqlQuery<VersionData>("Version", VersionData::class.java, DOCUMENT, "cf497bc9d683d95f42dcb3cc3756b7722829387a1112f5f4292ad4b2efab64cb") {
    /**
     * os is passed as the Optional wrapper itself, not unwrapped; its default Absent differs from
     * Present(null).
     */
    override fun variables() = listOf<Pair<String, Any?>>("version" to version, "os" to os)

    companion object {
        // $version is String! and $os is nullable, matching the Kotlin types: version non-null, os
        // optional.
        const val DOCUMENT = "query Version(\$version: String!, \$os: String) { version(version: \$version, os: \$os) { value } }"
    }
}

class VersionData(val version: Version?) : Query.Data {
    class Version(val value: String?)
}
