/*
 * Suspending step that asks the scheduler to schedule its work.
 */
package unnamed

class ScheduleContinuation(private val scheduler: Scheduler) {
    suspend fun run() {
        scheduler.schedule()
    }
}
