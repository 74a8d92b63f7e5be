package app.auth.domain.login

import app.auth.model.AuthToken
import b1.a.i.b.s

interface LoginUseCase {

    /**
     * Pairs the token with a LoginResult that flags temporary passwords.
     */
    fun login(userName: String, password: String): s<Pair<AuthToken, LoginResult>>
}
