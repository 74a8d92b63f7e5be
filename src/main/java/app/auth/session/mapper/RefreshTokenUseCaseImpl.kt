package app.auth.session.mapper

import app.auth.api.service.RepublishIdApi
import app.auth.model.AuthToken
import app.auth.request.RefreshTokenRequest
import app.auth.session.TokenConverter
import app.auth.token.refresh.RefreshTokenService
import io.reactivex.rxjava3.core.Single

class RefreshTokenUseCaseImpl(
    private val apiClient: RepublishIdApi
) : RefreshTokenService {

    override fun execute(token: AuthToken): Single<AuthToken> {
        // Sends the stored refresh token with the raw user token id; the result goes through
        // SessionResponseMapper.
        return apiClient.refreshToken(RefreshTokenRequest(token.refreshToken, token.id.rawValue))
            .v(SessionResponseMapper(TokenConverter))
    }
}
