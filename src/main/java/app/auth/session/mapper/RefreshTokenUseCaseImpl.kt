/*
 * Exchanges a token's refresh token and user token id for a new AuthToken through the republish
 * API. The response is mapped by SessionResponseMapper built on TokenConverter.
 */
package app.auth.session.mapper

import app.auth.api.service.RepublishIdApi
import app.auth.model.AuthToken
import app.auth.request.RefreshTokenRequest
import app.auth.session.TokenConverter
import app.auth.token.refresh.RefreshTokenService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RefreshTokenUseCaseImpl(
    private val apiClient: RepublishIdApi
) : RefreshTokenService {

    @Suppress("UNCHECKED_CAST")
    override fun execute(token: AuthToken): Single<AuthToken> {
        // Unlike the other auth calls, no subscribeOn is applied here.
        return apiClient.republishId(RefreshTokenRequest(token.refreshToken, token.id.rawValue))
            .map(SessionResponseMapper(TokenConverter) as Function<Any, AuthToken>)
    }
}
