/*
 * Replaces the holder's session with a fresh one built from the owner, then loads it with a
 * success callback and an error handler.
 */
package unnamed

class ReloadCoroutine(private val owner: ReloadSession, private val config: Dispatcher2) {

    suspend fun run(value: FloatTransform2) {

        owner.sessionHolder.let {

            it.session = ReloadSession.buildSession(owner)
        }

        owner.sessionHolder.load(
            ComposeLambda6(owner, value, config, 3),
            ErrorHandler2(owner, 3)
        )
    }

}
