package unnamed

/**
 * Clears the account tables of [accountScopeRepository].
 */
class ServiceStartJob(
    val accountScopeRepository: AccountScopeRepository,
) {
    suspend operator fun invoke() {
        // Failures are not caught here; they propagate to the caller.
        accountScopeRepository.clearAccountTables()
    }
}
