/*
 * Retrofit interface for the token endpoint; because the result wraps the raw Response, HTTP error
 * statuses arrive as values rather than as Rx errors.
 */
package app.chat.accesstoken.api

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatClientApiClient {
    /**
     * アクセストークン取得API
     */
    @POST("v1/chat/user/access_token")
    fun getAccessToken(@Body request: GetAccessTokenRequest): Single<Response<GetAccessTokenResponseJson>>

    companion object {
        const val DEFAULT_CODE = 0b00
    }
}
