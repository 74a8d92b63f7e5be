/*
 * Hosts the RID login screen. onCreate injects dependencies, marks the window secure and, on first
 * creation only, places a RidLoginFragment carrying the loginContext extra into R.id.container.
 * The fragment casts its host to ScreenTransition, so the presenter drives navigation through the
 * overrides here. Each override either finishes this activity, starts another activity and clears
 * the task with finishAffinity, or hands off to the injected Navigator.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.login

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.flavor.Navigator
import app.login.view.LogoutScreenTransition
import app.login.view.LogoutView
import app.login.view.LoginView
import app.login.view.ScreenTransition
import app.preferences.sound.BgmTrack
import app.ui.injector.UserPresentationInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.guest.type.GuestTakeOverType as LoginContext
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationActivity
import jp.studysapurienglish.everyday.R

class RidLoginActivity : BGMActivity(), ScreenTransition, LogoutScreenTransition {

    /**
     * Set by inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    override val bgmController: BgmTrack = BgmTrack.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_rid_login)

        val application = application
        // Injection needs the Application to expose a component container, and any other
        // Application fails fast here.
        if (application is ContainerApplication) {
            application.getComponent(UserPresentationInjector::class.java)
                .inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // FLAG_SECURE keeps the login content out of screenshots and off non-secure displays.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // A missing extra yields null, and the cast to the non-null type then throws.
            val loginContext = intent.getSerializableExtra("loginContext") as LoginContext
            val fragment = RidLoginFragment()
            fragment.arguments = bundleOf(
                "loginContext" to loginContext
            )
            fragmentTransaction.replace(R.id.container, fragment, null)
            fragmentTransaction.commit()
        }
    }

    override fun navigateToLogin(from: LoginView) {
        finish()
    }

    override fun navigateToWelcome(from: LogoutView) {
        startActivity(Intent(this, EntranceActivity::class.java))
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so the new screen starts with a clean back stack.
        finishAffinity()
    }

    /**
     * Only records the screen view with lpUrl; no page is opened here.
     */
    override fun openWebPayment(tracker: AnalyticsTracker, from: LoginView, lpUrl: String) {
        tracker.logScreen(lpUrl)
    }

    override fun navigateToLogin(from: LogoutView) {
        startActivity(Intent(this, OrganizationLoginActivity::class.java))
        finishAffinity()
    }

    override fun navigateToSignUp(from: LogoutView) {
        finish()
    }

    override fun navigateToLogout(from: LogoutView) {
        val intent = Intent(this, RidRegistrationActivity::class.java)
        // Registration always starts with the New context, whatever context this login used.
        val loginContext = LoginContext.New
        intent.putExtra("loginContext", loginContext)
        startActivity(intent)
        finish()
    }

    override fun navigateToHome(from: LoginView) {
        externalScreenTransition.openResults(this@RidLoginActivity)
    }
}
