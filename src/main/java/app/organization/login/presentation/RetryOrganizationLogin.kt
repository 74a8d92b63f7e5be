/*
 * A no-argument function that runs the permission check again.
 */
package app.organization.login.presentation

class RetryOrganizationLogin(
    private val presenter: OrganizationLoginPresenter
) : () -> Unit {
    override fun invoke() = OrganizationLoginPresenter.validateOrganizationLogin(presenter)
}
