/*
 * Sends the user name and password, wrapped in a LoginAuthenticationRequest item, to the
 * organization login API. TokenResponseMapper maps the response into a token paired with a
 * LoginResult. Failures go to ErrorMapper, which supplies the replacement Single, and the whole
 * chain is subscribed on the io scheduler.
 */
package app.auth.login

import app.auth.api.service.OrganizationLoginApi
import app.auth.domain.login.LoginResult
import app.auth.domain.login.LoginUseCase
import app.auth.login.request.LoginAuthenticationRequest
import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class LoginUseCaseImpl(
    private val apiClient: OrganizationLoginApi
) : LoginUseCase {

    /**
     * The casts give the mappers the Function types that map and onErrorResumeNext need. Because
     * onErrorResumeNext comes after map, it also receives exceptions thrown by
     * TokenResponseMapper, not only API errors.
     */
    @Suppress("UNCHECKED_CAST")
    override fun login(
        userName: String,
        password: String
    ): Single<Pair<AuthToken, LoginResult>> {
        return apiClient
            .loginOrganizationUser(
                LoginAuthenticationRequest(
                    LoginAuthenticationRequest.Item(
                        userName = userName,
                        password = password
                    )
                )
            )
            .map(TokenResponseMapper.INSTANCE as Function<Any, Pair<AuthToken, LoginResult>>)
            .onErrorResumeNext(ErrorMapper.INSTANCE as Function<Throwable, SingleSource<Pair<AuthToken, LoginResult>>>)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
