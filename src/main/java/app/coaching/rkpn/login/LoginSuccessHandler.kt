package app.coaching.rkpn.login

import app.auth.model.AuthToken
import app.login.dialog.CollectionUtils

/**
 * On success, opens path with the token's jwt as the Authorization header value, as is.
 */
class LoginSuccessHandler(private val parent: RkpnLoginComponent, private val path: String): (AuthToken) -> Unit {
    override fun invoke(it: AuthToken) {
        parent.view.openUrlWithHeaders(path, CollectionUtils.singletonMap(Pair("Authorization", it.jwt)))
    }
}
