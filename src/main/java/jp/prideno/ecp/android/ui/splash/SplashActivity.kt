/*
 * Hosts the launch screen. On creation it injects its analytics tracker, puts a SplashFragment in
 * the container and hands it the deep-link URI, if there is one. The fragment's presenter then
 * drives navigation by calling this activity's CurriculumScreenTransition methods. Each of those
 * methods either finishes the splash or opens the next screen in a fresh task. The inject call in
 * onCreate must run before the tracker is used.
 */
package jp.prideno.ecp.android.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.di.AppComponent
import app.analytics2.AnalyticsTracker
import app.home.navigation.HomeSection
import app.launch.CurriculumScreenTransition
import app.launch.CurriculumView
import javax.inject.Inject
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.ui.TopActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import jp.studysapurienglish.everyday.R

class SplashActivity : AppCompatActivity(), CurriculumScreenTransition {
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Null unless the launching intent's action is ACTION_VIEW, so a launch that carries data
     * under any other action gives null. Being lazy, it is read once, on first access in onCreate.
     */
    val intentUri by lazy {
        intent?.data?.takeIf {
            intent.action == Intent.ACTION_VIEW
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        (application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        // Passes the URI under the key "intent_uri", which SplashFragment reads back in onAttach,
        // so the key must match on both sides.
        supportFragmentManager.commit {
            replace(R.id.container, SplashFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("intent_uri", intentUri)
                }
            })
        }
        // Relies on the inject call above having set the lateinit tracker; without it this access
        // throws UninitializedPropertyAccessException.
        tracker.startTrackingActivity(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Stores the newest intent so later intent reads see it; intentUri is already computed and
        // does not change.
        this.intent = intent
    }

    override fun navigateToTutorial(from: CurriculumView) {
        with(Intent(this, EntranceActivity::class.java)) {
            // CLEAR_TASK together with NEW_TASK removes the existing task, splash included, so
            // Back from the new screen does not return here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun navigateToHome(from: CurriculumView) {
        // Only finishes and opens nothing, so whatever activity lies beneath in the task is shown.
        finish()
    }

    override fun navigateToSoundSettings(from: CurriculumView) {
        with(Intent(this, OrganizationLoginActivity::class.java)) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun navigateToRecord(from: CurriculumView) {
        with(Intent(this, PremiumEntranceActivity::class.java)) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun navigateToResult(from: CurriculumView) {
        // Opens the google_play_url string resource in a viewer app and then finishes the splash,
        // so the app does not return to it.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.google_play_url))
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun navigateToPractice(from: CurriculumView) {
        with(TopActivity.createIntent(this, HomeSection.Home)) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }
}
