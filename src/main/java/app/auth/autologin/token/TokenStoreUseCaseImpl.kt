/*
 * Requests a token from the account API and passes the response through a TokenStoreMapper built
 * with this instance. Only then does it set the auto-login flag to true. CompletableFromSingle
 * drops the mapped value and completes once the request succeeds. andThen subscribes to the flag
 * write only after that, so a failed request or mapping leaves the flag untouched.
 */
package app.auth.autologin.token

import app.auth.api.service.AccountApi
import app.auth.domain.autologin.AutoLoginRepository
import app.auth.domain.token.TokenStoreUseCase
import app.auth.model.TokenRepository
import app.auth.request.GetTokenRequest
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class TokenStoreUseCaseImpl(
    private val apiClient: AccountApi,
    @JvmField val tokenRepository: TokenRepository,
    private val autoLoginRepository: AutoLoginRepository
) : TokenStoreUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun fetchAndStoreToken(): io.reactivex.rxjava3.core.Completable {
        return CompletableFromSingle(
            apiClient.registerAccount(GetTokenRequest())
                .map(TokenStoreMapper(this) as Function<Any, Unit>)
        )
            .andThen(autoLoginRepository.store(true))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
