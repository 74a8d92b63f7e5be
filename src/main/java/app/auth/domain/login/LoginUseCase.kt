/*
 * Logs in with a user name and password, yielding token and result.
 */
package app.auth.domain.login

import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Single

interface LoginUseCase {

    fun login(userName: String, password: String): Single<Pair<AuthToken, LoginResult>>
}
