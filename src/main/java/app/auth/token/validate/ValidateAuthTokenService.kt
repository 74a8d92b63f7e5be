/*
 * Contract that emits once whether the current auth token is valid.
 */
package app.auth.token.validate

import io.reactivex.rxjava3.core.Single

interface ValidateAuthTokenService {
    fun validate(): Single<Boolean>
}
