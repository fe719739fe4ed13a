/*
 * Suspends while block runs on input, and returns its result unchanged.
 */
package unnamed

suspend fun delegatingSuspendLambda(
    block: suspend (AccountId) -> Any?,
    input: AccountId,
): Any? = block(input)
