/*
 * Waits for the auth facade's token source to finish, returning its single token or throwing
 * NotFoundToken if it completes empty.
 */
package app.payment.token

import app.auth.facade.AuthFacade
import app.auth.model.AuthToken
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import kotlinx.coroutines.rx3.awaitSingleOrNull

class GetTokenUseCase(
        private val authLocalClient: AuthFacade
) {

    suspend operator fun invoke(): AuthToken {
        return authLocalClient.observeToken().awaitSingleOrNull() ?: throw AuthModuleException.NotFoundToken
    }
}
