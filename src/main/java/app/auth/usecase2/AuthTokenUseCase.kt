/*
 * Turns the facade's token observation into a Single. When the source completes without a token,
 * the Single fails with AuthModuleException.NotFoundToken.
 */
package app.auth.usecase2

import app.auth.facade.AuthFacade
import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.auth.domain.AuthModuleException

class AuthTokenUseCase(private val authLocalClient: AuthFacade) {

  fun getAuthToken(): Single<AuthToken> = authLocalClient.observeToken()
      .switchIfEmpty(Single.error(AuthModuleException.NotFoundToken))
}
