/*
 * Contract that turns an auth token into a refreshed one, emitted once.
 */
package app.auth.token.refresh

import app.auth.model.AuthToken
import io.reactivex.rxjava3.core.Single

interface RefreshTokenService {
    fun execute(authToken: AuthToken): Single<AuthToken>
}
