/*
 * Exposes the facade's logout() Completable, unchanged, under the name getAuthComplete.
 */
package app.auth.login2

import app.auth.facade.AuthFacade
import io.reactivex.rxjava3.core.Completable

class AuthCompletableUseCase(private val authLocalClient: AuthFacade) {
  fun getAuthComplete(): Completable {
    return authLocalClient.logout()
  }
}
