/*
 * Hosts the organization login fragment and receives its navigation requests. The fragment passes
 * this activity, cast to ScreenTransition, to its presenter, so every screen change the presenter
 * asks for arrives in one of the overrides here. Dependencies are injected from the application's
 * component during onCreate, and this screen plays no background music. Four transitions open
 * OrganizationActivity with a page chosen by an extra. Returning to login goes through the
 * injected navigator instead.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.ui.injector.UserPresentationInjector
import app.organization.login.presentation.OrganizationPage
import organization.login.screen.OrganizationLoginView
import organization.login.screen.ScreenTransition
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationActivity
import jp.studysapurienglish.everyday.R

class OrganizationLoginActivity : BGMActivity(), ScreenTransition {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, OrganizationLoginActivity::class.java)
    }

    /**
     * Set by inject in onCreate. Because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    override val bgmController: BgmTrack get() = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization_login)
        val application = this.application
        // The component lookup needs an application that implements ContainerApplication. Any
        // other application fails here, at once.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(UserPresentationInjector::class.java).inject(this)
        // On recreation the fragment manager restores the previous fragment in super.onCreate, so
        // a fresh one is added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OrganizationLoginFragment())
                .commit()
        }
    }

    override fun openMainScreen(from: OrganizationLoginView) {
        // Every page transition uses the key "organizationPage", so the receiving screen has to
        // read that exact key.
        startActivity(Intent(this, OrganizationActivity::class.java).putExtra("organizationPage", OrganizationPage.SetPassword))
    }

    override fun showNoticeScreen(from: OrganizationLoginView) {
        startActivity(Intent(this, OrganizationActivity::class.java).putExtra("organizationPage", OrganizationPage.ForgotPassword))
    }

    override fun showTermsScreen(from: OrganizationLoginView) {
        startActivity(Intent(this, OrganizationActivity::class.java).putExtra("organizationPage", OrganizationPage.SignUp))
    }

    override fun openLoginScreen(from: OrganizationLoginView) {
        externalScreenTransition.openResults(this)
        // Finishing removes this screen, so navigating back does not return to it.
        finish()
    }

    override fun showSettingsScreen(from: OrganizationLoginView) {
        startActivity(Intent(this, OrganizationActivity::class.java).putExtra("organizationPage", OrganizationPage.RepublishPassword))
    }

}
