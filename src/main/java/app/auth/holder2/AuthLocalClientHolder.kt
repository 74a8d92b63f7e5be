/*
 * Injected as a singleton, it passes the auto-login flag to AuthFacade.storeAutoLogin and returns
 * that Completable unchanged.
 */
package app.auth.holder2

import app.auth.facade.AuthFacade
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthLocalClientHolder @Inject constructor(val authLocalClient: AuthFacade) {
    fun execute(autoLogin: Boolean): Completable = authLocalClient.storeAutoLogin(autoLogin)
}
