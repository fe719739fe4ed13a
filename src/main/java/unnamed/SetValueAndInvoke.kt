/*
 * Publishes the value to valueState only when it is non-null, then runs the block with the owner's
 * session and session map.
 */
package unnamed

internal class SetValueAndInvoke(
    private val value: Any?,
    private val owner: SyncSession,
    private val block: suspend (SessionState, Map<*, *>) -> Unit,
) {

    suspend operator fun invoke() {
        if (value != null) owner.valueState.value = value
        block(owner.session, owner.sessionMap())
    }
}
