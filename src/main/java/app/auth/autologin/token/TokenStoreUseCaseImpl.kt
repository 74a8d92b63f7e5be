package app.auth.autologin.token

import app.auth.api.service.AccountApi
import app.auth.domain.autologin.AutoLoginRepository
import app.auth.domain.token.TokenStoreUseCase
import app.auth.model.TokenRepository
import app.auth.request.GetTokenRequest
import b1.a.i.e.e.a.m

/**
 * tokenRepository is public, and TokenStoreMapper is given this instance, so the mapper can reach
 * it.
 */
class TokenStoreUseCaseImpl(
    private val apiClient: AccountApi,
    val tokenRepository: TokenRepository,
    private val autoLoginRepository: AutoLoginRepository
) : TokenStoreUseCase {

    override fun fetchAndStoreToken(): b1.a.i.b.a {
        return m(
            apiClient.getToken(GetTokenRequest())
                .v(TokenStoreMapper(this))
        )
            .d(autoLoginRepository.store(true))
            .v(b1.a.i.k.a.c_3)
    }
}
