/*
 * Reads the current push token from the push settings, then asks the repository to exchange it for
 * an access token; an error in either step fails the Single.
 */
package app.chat.accesstoken

import app.push.settings.usecase.PushSettingsInteractor
import io.reactivex.rxjava3.core.Single

class GetAccessTokenUseCaseImpl(
    val getAccessTokenService: AccessTokenRepository,
    private val pushLocalClient: PushSettingsInteractor
) :
    GetAccessTokenUseCase {

    override fun execute(): Single<AccessToken> {
        return pushLocalClient.observePushToken()
            .flatMap { pushToken -> getAccessTokenService.execute(pushToken) }
    }
}
