/*
 * Implements the auth facade by passing each call to an injected repository, service or holder,
 * and keeps no state of its own. Token reads, validation, organization login and the auto-login
 * flag go straight to their collaborators. Storing a token and the callback login wrap a runnable
 * or a completable source built from a holder. Logout first clears the token through a completable
 * source and then writes false as the auto-login flag, so the flag is left unchanged if clearing
 * fails.
 */
package app.auth.facade

import app.auth.clear.action.AutoLoginTokenHolder
import app.auth.clear.action.ClearTokenCompletable
import app.auth.domain.autologin.AutoLoginRepository
import app.auth.domain.login.LoginResult
import app.auth.domain.token.TokenStoreUseCase
import app.auth.model.AuthToken
import app.auth.model.TokenRepository
import app.auth.save.action.SaveTokenCompletable
import app.auth.save.action.TokenRepositoryHolder
import app.auth.save.task.OrganizationTokenDependencies
import app.auth.save.task.SaveTokenRunnable
import app.auth.token.validate.ValidateAuthTokenService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

internal class AuthFacadeImpl(
    private val tokenRepository: TokenRepository,
    private val validateAuthTokenService: ValidateAuthTokenService,
    private val autoLoginRepository: AutoLoginRepository,
    private val guestLoginService: TokenStoreUseCase,
    private val loginByRkpnCallbackUseCase: TokenRepositoryHolder,
    private val organizationLoginUseCase: OrganizationTokenDependencies,
    private val logoutUseCase: AutoLoginTokenHolder,
) : AuthFacade {
    /**
     * concatWith subscribes to the flag write only after clearing completes, so an error while
     * clearing skips the write. The write uses the repository held by the logout holder, not the
     * constructor's autoLoginRepository.
     */
    override fun logout(): Completable {
        return Completable.create(ClearTokenCompletable(logoutUseCase))
            .concatWith(logoutUseCase.autoLoginRepository.store(false))
    }

    override fun clearStoredAutoLogin(): Completable = guestLoginService.fetchAndStoreToken()

    override fun validateToken(): Single<Boolean> {
        return validateAuthTokenService.validate()
    }

    override fun observeToken(): Maybe<AuthToken> {
        return tokenRepository.find()
    }

    override fun loginByOrganization(userName: String, password: String): Single<LoginResult> {
        return organizationLoginUseCase.execute(userName, password)
    }

    override fun storeAutoLogin(autoLogin: Boolean): Completable {
        return autoLoginRepository.store(autoLogin)
    }

    /**
     * Completable.fromAction runs the runnable on each subscription and completes when it returns,
     * or errors if it throws. The runnable takes jwt before refreshToken, which is the reverse of
     * this method's parameter order.
     */
    override fun storeToken(userTokenId: String, refreshToken: String, jwt: String): Completable {
        return Completable.fromAction(
            SaveTokenRunnable(
                userTokenId,
                jwt,
                refreshToken,
                organizationLoginUseCase
            )
        )
    }

    /**
     * A getter, so each read asks the repository for a new Single rather than reusing one.
     */
    override val checkAutoLoginAvailable: Single<Boolean>
        get() = autoLoginRepository.isAutoLoginEnabled()

    /**
     * Completable.create calls the SaveTokenCompletable source on each subscription, and the
     * source itself signals completion or error. Its arguments are passed as jwt before
     * refreshToken, like storeToken.
     */
    override fun loginByRkpnCallback(
        userTokenId: String,
        refreshToken: String,
        jwt: String
    ): Completable {
        return Completable.create(
            SaveTokenCompletable(
                userTokenId,
                jwt,
                refreshToken,
                loginByRkpnCallbackUseCase
            )
        )
    }
}
