/*
 * Hosts the ID registration web flow and carries out the screen changes it asks for. onCreate
 * injects the Navigator, then adds a RidRegistrationFragment whose arguments hold the loginContext
 * from the launching intent. That fragment casts this activity to its listener, so the callbacks
 * below arrive here. Callbacks that leave for the entrance or organization login screen clear the
 * task with finishAffinity, while the others finish or open results.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.ui.injector.UserPresentationInjector
import app.login.view.LoginView
import app.login.view.LogoutScreenTransition
import app.login.view.LogoutView
import android.content.Intent
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import app.login.view.ScreenTransition as RkpnLoginListener
import app.guest.type.GuestTakeOverType as LoginContext
import jp.studysapurienglish.everyday.R

class RidRegistrationActivity : BGMActivity(), RkpnLoginListener, LogoutScreenTransition {
    @Inject
    lateinit var externalScreenTransition: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        (application as? ContainerApplication)
            ?.getComponent(UserPresentationInjector::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // A launching intent without this extra makes the cast throw, so every caller must
                // supply a LoginContext, as navigateToLogout does.
                val loginContext = intent.getSerializableExtra("loginContext") as LoginContext
                replace(
                    R.id.container,
                    RidRegistrationFragment().apply {
                        arguments = bundleOf("loginContext" to loginContext)
                    }
                )
            }
        }
    }

    override fun navigateToHome(from: LoginView) {
        externalScreenTransition.openResults(this)
    }

    override fun openWebPayment(tracker: AnalyticsTracker, from: LoginView, lpUrl: String) {
        // The landing page URL is logged as the screen name before the screen closes; no page is
        // opened here.
        tracker.logScreen(lpUrl)
        finish()
    }

    /**
     * Back with no page history left in the web flow closes this screen.
     */
    override fun navigateToLogin(from: LoginView) {
        finish()
    }

    // The already-has-ID dialog's choices (AlreadyHasRidDialog), as on the login screen (RidLoginActivity).
    override fun navigateToWelcome(view: LogoutView) {
        startActivity(Intent(this, EntranceActivity::class.java))
        // finishAffinity also ends the activities below this one in the task, so Back from the
        // entrance screen cannot return to registration.
        finishAffinity()
    }

    override fun navigateToLogin(view: LogoutView) {
        startActivity(Intent(this, OrganizationLoginActivity::class.java))
        finishAffinity()
    }

    override fun navigateToSignUp(view: LogoutView) {
        finish()
    }

    /** Registering a new ID: the sign-up again, as a new account (as RidLoginActivity does). */
    override fun navigateToLogout(view: LogoutView) {
        // Starting a fresh copy with LoginContext.New and then finishing this one restarts the
        // flow, since onCreate reads that extra for the new fragment.
        startActivity(Intent(this, RidRegistrationActivity::class.java).putExtra("loginContext", LoginContext.New))
        finish()
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }
}
