/*
 * Forwards its key and value to spaceRepo.sendRequest, returning its result.
 */
package unnamed

class SendRequestWork(
    private val repository: AccountSwitchRepository,
    private val key: String,
    private val value: String,
) {

    suspend fun send() = repository.spaceRepo.sendRequest(key, value)
}
