package app.auth.usecase2

import app.auth.facade.AuthFacade
import io.reactivex.rxjava3.core.Completable

class AuthTokenStore(private val authLocalClient: AuthFacade) {
    // Guest login: the facade fetches a guest token and stores it.
    fun execute(): Completable = authLocalClient.clearStoredAutoLogin()
}
