/*
 * Declares the SetBooleanSetting mutation: the class carries its three variables and its query
 * text. SetBooleanSettingData is the shape its reply is read into, with setting.value as the only
 * field returned.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

/**
 * GraphQL mutation "SetBooleanSetting", written from its callers. NetworkRepository.setBooleanSetting reads setting.value.
 */
data class SetBooleanSettingMutation(
    val symbolId: String,
    val legacy: Optional<String?> = Optional.Absent,
    val nodeId: Optional<Boolean?> = Optional.Absent
) : GraphqlMutation<SetBooleanSettingData>("SetBooleanSetting", SetBooleanSettingData::class.java, DOCUMENT, "0e5a1fb62ab84a5c324c0e0e56a34a58016d7b2e38e54cd8f1ea7df3542e376d") {
    /**
     * The names must match the $-variables of DOCUMENT. Absent optionals are passed as Optional
     * values, not as null.
     */
    override fun variables() = listOf<Pair<String, Any?>>("symbolId" to symbolId, "legacy" to legacy, "nodeId" to nodeId)

    companion object {
        const val DOCUMENT = "mutation SetBooleanSetting(\$symbolId: ID!, \$legacy: String, \$nodeId: Boolean) { setting: setBooleanSetting(symbolId: \$symbolId, legacy: \$legacy, nodeId: \$nodeId) { value } }"
    }
}

class SetBooleanSettingData(val setting: Setting?) : Mutation.Data {
    class Setting(val value: String?)
}
