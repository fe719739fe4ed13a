package unnamed

suspend fun listLoadCoroutine(owner: UserSessionManager, items: List<String>, params: Map<String, Any?>) {
    // The classroom ids and the credentials pass through unchanged.
    owner.repository.loadStudents(items, params)
}
