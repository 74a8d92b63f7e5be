package app.auth.login

import app.auth.api.service.OrganizationLoginApi
import app.auth.domain.login.LoginResult
import app.auth.domain.login.LoginUseCase
import app.auth.login.request.LoginAuthenticationRequest
import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Single

class LoginUseCaseImpl(
    private val apiClient: OrganizationLoginApi
) : LoginUseCase {

    /**
     * userName and password are passed on unchanged, with no trimming or blank check.
     * TokenResponseMapper and ErrorMapper are applied in that order.
     */
    override fun login(
        userName: String,
        password: String
    ): Single<Pair<AuthToken, LoginResult>> {
        return apiClient
            .getToken(
                LoginAuthenticationRequest(
                    LoginAuthenticationRequest.Item(
                        userName = userName,
                        password = password
                    )
                )
            )
            .v(TokenResponseMapper)
            .x(ErrorMapper)
            .B(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
