/*
 * Suspend function object that ignores its scope and runs owner's action on owner.
 */
package unnamed

class ActionInvokeCoroutine(private val owner: ActionHost) : suspend (se2) -> Unit {

    override suspend fun invoke(scope: se2) {
        owner.action(owner)
    }
}
