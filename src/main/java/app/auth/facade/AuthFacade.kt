/*
 * Declares the auth operations callers use: reading and validating the stored token, storing
 * tokens, the callback and organization logins, the auto-login flag, and logout. Each operation is
 * returned as an RxJava type.
 */
package app.auth.facade

import app.auth.domain.login.LoginResult
import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface AuthFacade {
    fun observeToken(): Maybe<AuthToken>
    fun validateToken(): Single<Boolean>
    /**
     * Declared as a property, so each read goes through the implementation's getter.
     */
    val checkAutoLoginAvailable: Single<Boolean>

    fun storeToken(
        userTokenId: String,
        refreshToken: String,
        jwt: String
    ): Completable
    
    fun loginByRkpnCallback(
        userTokenId: String,
        refreshToken: String,
        jwt: String
    ): Completable

    fun loginByOrganization(userName: String, password: String): Single<LoginResult>

    fun storeAutoLogin(autoLogin: Boolean): Completable
    fun clearStoredAutoLogin(): Completable
    fun logout(): Completable
}
