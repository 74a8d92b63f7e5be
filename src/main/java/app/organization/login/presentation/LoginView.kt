/*
 * Calls the presenter makes to show the page, its URL and loading state.
 */
package app.organization.login.presentation

import app.ui.base2.ActivityContextProvider

interface LoginView : ActivityContextProvider {
    fun showOrganizationPage(page: OrganizationPage)
    fun showUrl(url: String)
    fun setLoadingVisible(showing: Boolean)
}
