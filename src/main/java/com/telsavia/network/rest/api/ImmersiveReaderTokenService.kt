/*
 * Requests a cognitive-services token with a GET that carries no parameters, so nothing in the
 * call itself identifies the caller.
 */
package com.telsavia.network.rest.api

import com.telsavia.network.rest.responses.ImmersiveReaderTokenResponse
import retrofit2.http.GET

interface ImmersiveReaderTokenService {

    @GET("cognitive-services")
    suspend fun getCognitiveServicesToken(): ImmersiveReaderTokenResponse
}
