package unnamed

internal suspend fun emitValue(value: AccountId, owner: DetectorFlow): Any? {
    // Returns emit's result unchanged instead of Unit, so callers receive it directly.
    return owner.source.loadProfileAndSpaces(value)
}

/** The body DetectorFlow runs under its outage detector: the known-user service's load. */
class EmitValueContinuation(private val owner: DetectorFlow, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (AccountId) -> Any? {
    override suspend fun invoke(value: AccountId): Any? = emitValue(value, owner)
}
