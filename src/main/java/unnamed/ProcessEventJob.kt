package unnamed

/**
 * Passes the account id to the owner's source and returns what it produces.
 */
class ProcessEventJob(
    val owner: UserScopeRepository,
) {
    suspend operator fun invoke(accountId: AccountId): InStatusEvent? {
        // Runs with the source as receiver; a null result is returned unchanged.
        return with(owner.source) {
            process(accountId)
        }
    }
}
