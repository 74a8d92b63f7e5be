/*
 * Passes the facade's token validation through unchanged as a Single<Boolean> on each execute.
 */
package app.auth.usecase

import app.auth.facade.AuthFacade
import io.reactivex.rxjava3.core.Single

/**
 * Authに関連するlocal clientを保持するclass
 */
class AuthLocalHolder(private val authLocalClient: AuthFacade) {
    fun execute(): Single<Boolean> = authLocalClient.validateToken()
}
