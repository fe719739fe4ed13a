/*
 * Logs an info message, then asks the anonymous service for a guest token with the fixed auth
 * parameters, returning the raw response untyped.
 */
package unnamed

import com.telsavia.network.rest.api.AnonymousService

/** Requests an anonymous guest token. */
internal class GuestTokenRequest(
    private val owner: AnonymousAuthRepository,
) {
    suspend operator fun invoke(): Any? {
        owner.logger.logInfo("AU: aut")
        val service: AnonymousService = owner.service
        val response =
            service.getGuestToken(
                mapOf(AuthConstants.guestTokenParams),
            )
        return response
    }
}
