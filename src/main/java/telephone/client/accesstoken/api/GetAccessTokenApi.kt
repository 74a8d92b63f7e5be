/*
 * Retrofit endpoint that posts a token request and emits the parsed JSON body.
 */
package telephone.client.accesstoken.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface GetAccessTokenApi {

    @POST("v2/voice/user/access_token")
    fun getAccessToken(@Body request: GetAccessTokenRequestJson): Single<GetAccessTokenResponseJson>
}
