/*
 * When a token arrives, opens the given path in the view and sends the token's jwt as the
 * Authorization header.
 */
package app.coaching.rkpn.login

import app.auth.model.AuthToken

class LoginSuccessHandler(private val parent: RkpnLoginComponent, private val path: String): (AuthToken) -> Unit {
    override fun invoke(it: AuthToken) {
        parent.view.openUrlWithHeaders(path, mapOf(Pair("Authorization", it.jwt)))
    }
}
