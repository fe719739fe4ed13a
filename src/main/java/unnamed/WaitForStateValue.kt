/*
 * Waits up to timeoutMs on the value, which must be a WaitableState.
 */
package unnamed

suspend fun StateHolder.WaitForStateValue(timeoutMs: Long) {
    (value as WaitableState).await(timeoutMs)
}
