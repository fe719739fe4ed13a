/*
 * Declares the Retrofit calls that obtain, swap and renew access tokens. Every call takes its
 * endpoint as a full @Url, so the host is chosen for each request rather than by the Retrofit base
 * URL.
 */
package com.telsavia.network.rest.api

import com.telsavia.network.rest.requests.RefreshFromCustomTokenRequest
import com.telsavia.network.rest.responses.RefreshFromCustomTokenResponse
import com.telsavia.network.rest.responses.RefreshTokenResponse
import com.telsavia.network.rest.responses.SwapTokenResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface AccessTokenService {
    /**
     * Sends the OAuth 2.0 authorization-code fields form-encoded, with a PKCE code verifier among
     * them.
     */
    @POST
    @FormUrlEncoded
    suspend fun refreshFromCustomToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String
    ): RefreshFromCustomTokenResponse

    @POST
    suspend fun swapToken(
        @Url url: String,
        @Body request: RefreshFromCustomTokenRequest
    ): SwapTokenResponse

    /**
     * Only this call takes a header map, so any headers a refresh needs must come from the caller.
     */
    @POST
    @FormUrlEncoded
    suspend fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): RefreshTokenResponse
}
