package app.auth.session.filter

import app.auth.model.TokenRepository
import app.auth.token.validate.ValidateAuthTokenService
import io.reactivex.rxjava3.core.Single

class TokenValidatorImpl(
    private val repository: TokenRepository
) : ValidateAuthTokenService {

    override fun validate(): Single<Boolean> {
        // Passes b_4 to B, where the other auth classes pass c_3.
        return repository
            .find()
            .doFinally(NonEmptyTokenFilter)
            .switchIfEmpty(Single.just(false))
            .B(io.reactivex.rxjava3.schedulers.Schedulers.computation())
    }
}
