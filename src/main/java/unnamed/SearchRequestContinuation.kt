package unnamed

/**
 * Passes both values on to [fileRepo] and returns its result.
 */
suspend fun AccountSwitchRepository.searchRequest(first: String, second: String) = fileRepo.check(first, second)
