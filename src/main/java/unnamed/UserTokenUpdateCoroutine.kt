package unnamed

suspend fun userTokenUpdateCoroutine(
    userState: AccountScope,
    api: UserSessionManager,
    input: AccountId,
) {
    // The log line is written before the token state is set.
    LogHolder.log("USER % update tokens for ${userState.id}")
    api.tokenProvider.setState(userState.id, input)
}
