/*
 * Retrofit interface that posts a token request to the account endpoint and emits the token
 * response once.
 */
package app.auth.api.service

import app.auth.request.GetTokenRequest
import app.auth.response.token.GetTokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    @POST("v1/account")
    fun registerAccount(@Body request: GetTokenRequest?): Single<GetTokenResponse>
}
