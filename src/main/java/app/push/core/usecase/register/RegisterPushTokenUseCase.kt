/*
 * Implements RegisterPushTokenAction by chaining two steps. It observes the token from
 * PushTokenRepository and passes each emitted token to PushTokenRegistrar.register.
 */
package app.push.core.usecase.register

import app.push.core.register.RegisterPushTokenAction
import app.push.token2.PushTokenRepository
import app.push.token.registration.PushTokenRegistrar
import io.reactivex.rxjava3.core.Completable

class RegisterPushTokenUseCase(
    private val pushTokenRepository: PushTokenRepository,
    val registerPushTokenService: PushTokenRegistrar
) : RegisterPushTokenAction {
    override fun execute(): Completable {
        return pushTokenRepository
            .observePushToken()
            .flatMapCompletable {
                registerPushTokenService.register(it)
            }
    }
}
