package app.auth.session.filter

import app.auth.model.TokenRepository
import app.auth.token.validate.ValidateAuthTokenService
import b1.a.i.b.s

class TokenValidatorImpl(
    private val repository: TokenRepository
) : ValidateAuthTokenService {

    override fun validate(): s<Boolean> {
        // Passes b_4 to B, where the other auth classes pass c_3.
        return repository
            .find()
            .j(NonEmptyTokenFilter)
            .o(s.u(false))
            .B(b1.a.i.k.a.b_4)
    }
}
