/*
 * Invokes provider with the given value and returns its result.
 */
package unnamed

internal suspend fun ProviderOwner.providerInvokeCoroutine(value: Any?) =
    provider(value)
