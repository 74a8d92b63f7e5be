/*
 * An activity that hosts EntranceFragment and serves as its ScreenTransition, turning the
 * fragment's login, sign-up and next requests into activity starts. onCreate sets the layout and
 * injects dependencies from the application's UserPresentationInjector component. It adds the
 * fragment only on first creation. The screen plays the Normal BGM track.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.entrance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.flavor.Navigator
import app.guest.type.GuestTakeOverType
import app.login.dialog.OnboardingView
import app.login.dialog.ScreenTransition
import app.preferences.sound.BgmTrack
import app.ui.injector.UserPresentationInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceActivity
import jp.studysapurienglish.everyday.R

class EntranceActivity : BGMActivity(), ScreenTransition {

    @Inject
    lateinit var externalScreenTransition: Navigator

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        @JvmStatic fun createIntent(context: Context): Intent {
            return Intent(context, EntranceActivity::class.java)
        }
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entrance)

        val application = application
        // Injection must finish before navigateToNext uses externalScreenTransition. An
        // application that is not a ContainerApplication makes creation fail with
        // ClassCastException.
        if (application is ContainerApplication) {
            application
                .getComponent(UserPresentationInjector::class.java)
                .inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // This runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, EntranceFragment())
            }
        }
    }

    override fun navigateToLogin(from: OnboardingView) {
        val intent = Intent(this, OrganizationLoginActivity::class.java)
        startActivity(intent)
    }

    override fun navigateToSignUp(from: OnboardingView) {
        val intent = Intent(this, RidEntranceActivity::class.java)
        // The sign-up path tags its intent with loginContext set to GuestTakeOverType.New, while
        // the login path sends no extras.
        intent.putExtra("loginContext", GuestTakeOverType.New)
        startActivity(intent)
    }

    override fun navigateToNext(from: OnboardingView) {
        externalScreenTransition.openResults(this)
        // finish removes this activity after the next screen is opened, so going back from that
        // screen does not return here.
        finish()
    }
}
