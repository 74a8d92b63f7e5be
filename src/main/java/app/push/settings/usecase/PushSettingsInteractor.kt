/*
 * Front for push settings: isPushEnabled forwards straight to the PushTypeChecker, and
 * observePushToken hands back the repository's Single unchanged. All four collaborators are public
 * constructor properties, so callers can also reach them directly.
 */
package app.push.settings.usecase

import app.push.token.PushToken
import app.push.core.register.RegisterPushTokenAction
import app.push.core.settings.PushTypeChecker
import app.push.core.settings.PushTypeSetter
import app.push.settings.PushSettingType
import app.push.token2.PushTokenRepository
import io.reactivex.rxjava3.core.Single

class PushSettingsInteractor(
    val getPushSettingsUseCase: PushTypeChecker,
    val storePushSettingsUseCase: PushTypeSetter,
    val registerPushTokenUseCase: RegisterPushTokenAction,
    val pushTokenRepository: PushTokenRepository,
) {

    fun isPushEnabled(type: PushSettingType): Boolean = getPushSettingsUseCase.isEnabled(type)

    fun observePushToken(): Single<PushToken> = pushTokenRepository.observePushToken()
}
