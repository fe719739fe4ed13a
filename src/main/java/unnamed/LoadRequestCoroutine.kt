/*
 * Returns the result of the repository service's load for the key and payload.
 */
package unnamed

suspend fun loadRequestCoroutine(
    repository: RequestRepository,
    key: String,
    payload: RequestPayload,
): Any? {
    val service: RequestService = repository.service
    return service.load(key, payload)
}
