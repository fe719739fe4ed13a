package unnamed

suspend fun listLoadCoroutine(owner: UserSessionManager, items: List<Student?>?, params: MutableMap<Int, *>?) {
    // items and params may be null and pass through unchanged.
    owner.repository.loadStudents(items, params)
}
