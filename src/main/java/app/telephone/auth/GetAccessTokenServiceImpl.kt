package app.telephone.auth

import telephone.client.accesstoken.api.GetAccessTokenApi
import telephone.client.accesstoken.api.GetAccessTokenRequestJson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetAccessTokenServiceImpl(private val apiClient: GetAccessTokenApi) :
    GetAccessTokenService {

    override fun execute(): Single<AccessToken> =
        apiClient.getAccessToken(GetAccessTokenRequestJson(GetAccessTokenRequestJson.Item(deviceType = "android")))
            .map(AccessTokenResponseMapper)
            .onErrorResumeNext(AccessTokenErrorMapper)
            .subscribeOn(Schedulers.computation())
}
