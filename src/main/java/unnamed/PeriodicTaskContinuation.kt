package unnamed

/**
 * Runs the given task.
 */
suspend fun run(task: PeriodicTask) {
    // Suspends until the task finishes; exceptions propagate to the caller unchanged.
    task.execute()
}
