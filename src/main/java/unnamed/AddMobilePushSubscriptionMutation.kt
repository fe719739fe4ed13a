package unnamed

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL mutation "AddMobilePushSubscription", written from its callers: registers this device's
 * push token for the signed-in user (AccountSwitchRepository.registerPushToken).
 */
data class AddMobilePushSubscriptionMutation(
    val deviceToken: String,
    val platform: Optional<String?> = Optional.Present("android")
) : GraphqlMutation<AddMobilePushSubscriptionData>("AddMobilePushSubscription", AddMobilePushSubscriptionData::class.java, DOCUMENT, "382fface8f2a790e2134d44405f69c14a9a64a784d2d424d051b0c973a5776cc") {
    override fun variables() = listOf<Pair<String, Any?>>("deviceToken" to deviceToken, "platform" to platform)

    companion object {
        const val DOCUMENT = "mutation AddMobilePushSubscription(\$deviceToken: String!, \$platform: String) { addMobilePushSubscription(input: { deviceToken: \$deviceToken platform: \$platform } ) { id } }"
    }
}

/** The subscription the server made or found for a device token. */
data class AddMobilePushSubscription(val id: String?)
