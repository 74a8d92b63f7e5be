/*
 * Reports whether a usable token is stored. A found token goes through NonEmptyTokenFilter, and an
 * empty Maybe becomes false through switchIfEmpty.
 */
package app.auth.session.filter

import app.auth.model.AuthToken
import app.auth.model.TokenRepository
import app.auth.token.validate.ValidateAuthTokenService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class TokenValidatorImpl(
    private val repository: TokenRepository
) : ValidateAuthTokenService {

    /**
     * With SharedPrefsTokenRepository, a token with any blank field never reaches the filter and
     * yields false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun validate(): Single<Boolean> {
        // Runs on the computation scheduler, where the other auth classes use io.
        return repository
            .find()
            .map(NonEmptyTokenFilter.INSTANCE as Function<AuthToken, Boolean>)
            .switchIfEmpty(Single.just(false))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
    }
}
