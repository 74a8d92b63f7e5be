/*
 * Adds the user's JWT to the page URL as the "authorization" query parameter, then has the view
 * open it. The URL is passed through tracker.getPreference, and the view gets the string that call
 * returns.
 */
package app.organization.login.presentation

import android.net.Uri
import app.auth.model.AuthToken

class OpenOrganizationPageWithToken(private val presenter: OrganizationLoginPresenter) : (AuthToken) -> Unit {
    override fun invoke(token: AuthToken) {
        // Uri.Builder encodes the JWT value. For EditUser the result is the page url followed by
        // "?authorization=" and the encoded token.
        val url = Uri.parse(presenter.organizationPage.url)
            .buildUpon()
            .appendQueryParameter("authorization", token.jwt).build()
            .toString()
            .let(presenter.tracker::getPreference)
        presenter.view.showUrl(url)
    }
}
