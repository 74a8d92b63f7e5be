/*
 * Retrofit interface that posts a login authentication request to the organization user Android
 * login endpoint and emits one token response.
 */
package app.auth.api.service

import app.auth.login.request.LoginAuthenticationRequest
import app.auth.response.token.TokenResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface OrganizationLoginApi {

    @POST("v1/organization/user/login/android")
    fun loginOrganizationUser(@Body request: LoginAuthenticationRequest?): Single<TokenResponse>
}
