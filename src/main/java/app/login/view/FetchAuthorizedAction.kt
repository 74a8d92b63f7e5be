/*
 * When a token arrives, has the LoginPresenter view send the given string with the token's JWT as
 * its Authorization header.
 */
package app.login.view

import app.auth.model.AuthToken

internal class FetchAuthorizedAction(private val presenter: LoginPresenter, private val url: String) : Function1<AuthToken, Unit> {
    override fun invoke(token: AuthToken) {
        presenter.view.sendWithHeaders(url, mapOf(Pair<String, String>("Authorization", token.jwt)))
    }
}
