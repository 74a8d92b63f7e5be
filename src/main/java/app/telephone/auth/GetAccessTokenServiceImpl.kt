/*
 * Fetches an access token by posting a request that names the device type "android". The JSON
 * response is converted through AccessTokenResponseMapper, and any failure is routed to
 * AccessTokenErrorMapper.
 */
package app.telephone.auth

import telephone.client.accesstoken.api.GetAccessTokenApi
import telephone.client.accesstoken.api.GetAccessTokenRequestJson
import telephone.client.accesstoken.api.GetAccessTokenResponseJson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class GetAccessTokenServiceImpl(private val apiClient: GetAccessTokenApi) :
    GetAccessTokenService {

    /**
     * The request runs on the computation scheduler, and an error is replaced by whatever Single
     * the error mapper returns.
     */
    override fun execute(): Single<AccessToken> =
        apiClient.getAccessToken(GetAccessTokenRequestJson(GetAccessTokenRequestJson.Item(deviceType = "android")))
            .map(AccessTokenResponseMapper.INSTANCE as Function<GetAccessTokenResponseJson, AccessToken>)
            .onErrorResumeNext(AccessTokenErrorMapper.INSTANCE as Function<Throwable, SingleSource<AccessToken>>)
            .subscribeOn(Schedulers.computation())
}
