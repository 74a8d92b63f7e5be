/*
 * Requests a chat access token from the server for a given push token. The request body carries
 * the push token, the fixed device type "android", and an application-type identifier chosen from
 * the current flavor. The raw Retrofit response is then turned into an AccessToken by
 * AccessTokenResponseMapper, with the work subscribed on the computation scheduler.
 */
package app.chat.accesstoken

import app.application.ApplicationType
import app.chat.accesstoken.api.ChatClientApiClient
import app.chat.accesstoken.api.GetAccessTokenRequest
import app.application.identifier
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.push.token.PushToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AccessTokenRepositoryImpl(
    private val apiClient: ChatClientApiClient,
    private val appFlavorProvider: ModelProvider
) :
    AccessTokenRepository {

    override fun execute(pushToken: PushToken): Single<AccessToken> =
        apiClient.getAccessToken(
            GetAccessTokenRequest(
                GetAccessTokenRequest.Item(
                    pushToken = pushToken.value,
                    deviceType = "android",
                    applicationType = when (appFlavorProvider.get()) {
                        // This when has no else branch, so a new AppFlavor case stops compilation
                        // until it is mapped here.
                        AppFlavor.TOEIC -> ApplicationType.TOEIC
                        AppFlavor.FourSkills -> ApplicationType.FourSkill
                        AppFlavor.Biz -> ApplicationType.Biz
                        AppFlavor.Everyday -> ApplicationType.Everyday
                        AppFlavor.Student -> ApplicationType.Student
                    }.identifier
                )
            )
        )
            .map { AccessTokenResponseMapper.INSTANCE.apply(it) as AccessToken }
            .subscribeOn(Schedulers.computation())
}
