/*
 * Contract to find the stored auth token, if any, store one, or clear it.
 */
package app.auth.model

import io.reactivex.rxjava3.core.Maybe

interface TokenRepository {

    fun find(): Maybe<AuthToken>

    fun store(authToken: AuthToken)

    fun clear()
}
