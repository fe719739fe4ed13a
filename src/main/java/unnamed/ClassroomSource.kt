package unnamed

/** Loads the known user and their spaces ("p&s") with the given tokens. */
interface ClassroomSource {
    suspend fun loadProfileAndSpaces(tokens: AccountId): ServiceResult
}

/** The body DetectorFlow runs under its outage detector: the known-user service's load. */
class EmitValueContinuation(private val flow: DetectorFlow, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (AccountId) -> Any? {
    override suspend fun invoke(tokens: AccountId): Any? = flow.source.loadProfileAndSpaces(tokens)
}
