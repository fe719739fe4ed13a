/*
 * Sends the client's api the refresh, access and id tokens as a resumable coroutine step, then
 * logs once the send completes. invoke builds a new instance through create and runs
 * invokeSuspend, which reads label to tell a first entry from a resumption.
 */
package unnamed

class TokenRefreshContinuation(
    @JvmField val client: InviteRepository,
    @JvmField val refreshToken: String,
    @JvmField val accessToken: String,
    @JvmField val idToken: String,
    vb: vb2?
) : t3c(1, vb), uu4 {

	/**
	 * 0 before the send starts, 1 once it has; any other value makes invokeSuspend throw.
	 */
	@JvmField
	var label = 0

	public override fun create(vb: vb2): vb2 {
		return TokenRefreshContinuation(client, refreshToken, accessToken, idToken, vb)
	}
	
	public override operator fun invoke(completion: Any?): Any? {
		return (create(completion as vb2) as TokenRefreshContinuation).invokeSuspend(ruc.a)
	}
	
	override public fun invokeSuspend(obj: Any?): Any? {
		val coroutineSuspendedCurrent = s46.e()
		when (this.label) {
			0 -> {
				da.L0(obj)
				val api = this@TokenRefreshContinuation.client.api
				// Set before send, so a resumption after suspending takes the label 1 branch and
				// reaches the log line instead of sending again.
				this.label = 1
				if (api.send(refreshToken, accessToken, idToken, this) === coroutineSuspendedCurrent) {
					return coroutineSuspendedCurrent
				}
			}
			1 -> {
				da.L0(obj)
			}
			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
		}
		client.logger.log("token refresh sent")
		return ruc.a
	}
}
