/*
 * Forwards the account id and name to tokenSource.refresh and returns its result.
 */
package unnamed

internal suspend fun AccountRepository.refreshTokenCoroutine(
    accountId: String,
    accountName: String,
) =
    tokenSource.refresh(accountId, accountName)
