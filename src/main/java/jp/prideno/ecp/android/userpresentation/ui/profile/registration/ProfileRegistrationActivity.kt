/*
 * Hosts the profile registration flow: it injects its Navigator, sets up a toolbar with an up
 * button and no title, and places ProfileRegistrationFragment in the container. The fragment's
 * presenter ends the flow by calling navigateToCompleted or navigateToPending. Each opens the
 * login or results screen and then closes this activity, while the hardware back key is ignored.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.registration

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import app.flavor.Navigator
import app.ui.injector.UserPresentationInjector
import app.profile.registration.ProfileEditTransition
import app.profile.registration.ProfileEditView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

/**
 * プロフィール入力
 */
class ProfileRegistrationActivity : BGMActivity(), ProfileEditTransition {
    @Inject lateinit var externalScreenTransition: Navigator

    /**
     * The next screen is started first and then this activity finishes, so it does not stay in the
     * back stack.
     */
    override fun navigateToCompleted(from: ProfileEditView) {
        externalScreenTransition.openLogin(this)
        finish()
    }

    override val bgmController: BgmTrack get() = BgmTrack.Normal

    /**
     * With no call to super, a back press leaves the screen open.
     */
    override fun onBackPressed() {
        // Back Key 禁止
    }

    override fun navigateToPending(from: ProfileEditView) {
        externalScreenTransition.openResults(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_registration)

        // Injection happens before anything reads externalScreenTransition, and an application
        // that is not a ContainerApplication throws ClassCastException.
        if (application is ContainerApplication) {
            (application as ContainerApplication).getComponent(
                UserPresentationInjector::class.java
            ).inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The fragment is added only on first creation, because after recreation the restored
        // fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ProfileRegistrationFragment())
            }
        }
    }
}
