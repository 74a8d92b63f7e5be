/*
 * Passes the user name and password straight to the facade's organization login and returns its
 * LoginResult Single unchanged.
 */
package app.auth.login2

import app.auth.domain.login.LoginResult
import app.auth.facade.AuthFacade
import io.reactivex.rxjava3.core.Single

class AuthLocalHolder(private val authLocalClient: AuthFacade) {
    fun execute(userName: String, password: String): Single<LoginResult> =
        authLocalClient.loginByOrganization(userName, password)
}
