/*
 * Returns the Cognitive Services token fetched through the repository's
 * ImmersiveReaderTokenService.
 */
package unnamed

import com.telsavia.network.rest.api.ImmersiveReaderTokenService

suspend inline fun CollectionRepository.getImmersiveReaderToken(): Any? {
    val service: ImmersiveReaderTokenService = immersiveTokenService
    return service.getCognitiveServicesToken()
}
