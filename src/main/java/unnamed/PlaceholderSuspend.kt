/*
 * Calling run always fails with a NullPointerException and never returns normally.
 */
package unnamed

class PlaceholderSuspend {
    suspend fun run() {
        throw NullPointerException()
    }
}
