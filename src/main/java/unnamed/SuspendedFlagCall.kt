package unnamed

/**
 * An invokable object wrapper for a suspended boolean/flag call to the repository.
 */
class SuspendedFlagCall(
    val repository: FlagSettings,
    val title: String,
    val subtitle: String,
    val enabled: Boolean?
) : suspend () -> Any? {

    /**
     * Returns whatever updateFlag yields; a null enabled is passed through as is.
     */
    override suspend fun invoke(): Any? = repository.service.updateFlag(title, subtitle, enabled)
}
