/*
 * Retrofit interface that posts a refresh token request to the republish endpoint and emits a
 * single refresh token response.
 */
package app.auth.api.service

import app.auth.request.RefreshTokenRequest
import app.auth.response.refresh.RefreshTokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface RepublishIdApi {

    @POST("v1/republish_id")
    fun republishId(@Body request: RefreshTokenRequest?): Single<RefreshTokenResponse>

}
