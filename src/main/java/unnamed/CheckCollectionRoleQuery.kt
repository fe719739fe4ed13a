/*
 * Sends one GraphQL query asking whether a user holds a role in a collection, with three
 * variables, and decodes the reply into a nullable boolean.
 */
package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "CheckCollectionRole", written from its callers. NetworkRepository.checkCollectionRole reads only whether errors came back.
 */
data class CheckCollectionRoleQuery(
    val collectionId: String,
    val userId: String,
    val role: Optional<RoleEnum?> = Optional.Absent
) : GraphqlQuery<CheckCollectionRoleData>("CheckCollectionRole", CheckCollectionRoleData::class.java, DOCUMENT, "eca2f75d268b93f76fb103cec267c4b451397fe9268f99dfe929e6e4dae7d710") {
    /**
     * The role goes in as its Optional wrapper, which is Absent unless the caller supplies one.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "userId" to userId, "role" to role)

    companion object {
        // Each dollar sign is escaped so that Kotlin keeps it as a GraphQL variable marker rather
        // than reading it as a string template.
        const val DOCUMENT = "query CheckCollectionRole(\$collectionId: ID!, \$userId: ID!, \$role: RoleEnum) { checkCollectionRole(collectionId: \$collectionId, userId: \$userId, role: \$role) }"
    }
}

class CheckCollectionRoleData(val checkCollectionRole: Boolean?) : Query.Data
