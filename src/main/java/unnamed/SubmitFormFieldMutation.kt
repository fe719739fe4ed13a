/*
 * Describes the SubmitFormField mutation with four variables, and the result shape
 * SubmitFormFieldData that holds one nullable value.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

/**
 * GraphQL mutation "SubmitFormField", written from its callers. NetworkRepository.submitFormField reads field.value.
 */
data class SubmitFormFieldMutation(
    val sourceId: String,
    val key: Optional<String?>,
    val id: Optional<String?> = Optional.Absent,
    val legacy: Optional<Boolean?> = Optional.Absent
) : GraphqlMutation<SubmitFormFieldData>("SubmitFormField", SubmitFormFieldData::class.java, DOCUMENT, "89761b89280408ca3c7f73e058e99713ba61324ffa9cde06fd891b7e082f8554") {
    /**
     * sourceId is required. key, id and legacy are Optional; id and legacy default to Absent, so a
     * caller can leave them out of the request.
     */
    override fun variables() = listOf<Pair<String, Any?>>("sourceId" to sourceId, "key" to key, "id" to id, "legacy" to legacy)

    companion object {
        const val DOCUMENT = "mutation SubmitFormField(\$sourceId: ID!, \$key: String, \$id: String, \$legacy: Boolean) { field: submitFormField(sourceId: \$sourceId, key: \$key, id: \$id, legacy: \$legacy) { value } }"
    }
}

/**
 * The result is read as field?.value; both levels can be null.
 */
class SubmitFormFieldData(val field: Field?) : Mutation.Data {
    class Field(val value: String?)
}
