package jp.prideno.ecp.android.payment.ui.entrance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import app.analytics2.AnalyticsTracker
import app.preferences.sound.BgmTrack
import app.premium.PremiumEntranceAction
import app.premium.PremiumEntranceListener
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus.ConfirmUserStatusDialog
import jp.prideno.ecp.android.payment.ui.restore.RestoreActivity
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanActivity
import jp.studysapurienglish.everyday.R

/**
 * Purchase entrance. The button of PremiumEntranceFragment asks whether the user has an ID
 * (ConfirmUserStatusDialog): no ID leads to the in-app plans (SelectPlanActivity), an ID to the web
 * login that continues to registration, and "already paid" to RestoreActivity.
 */
@AndroidEntryPoint
class PremiumEntranceActivity : Hilt_PremiumEntranceActivity(), PremiumEntranceListener {

    override val bgmController: BgmTrack
        get() = BgmTrack.None

    /** The registration address from the last tap; kept across recreation. */
    private var registrationUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_entrance)
        registrationUrl = savedInstanceState?.getString(KEY_URL)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, PremiumEntranceFragment())
            }
        }

        // The dialog tells its choice only by which key is present in the result.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            when {
                result.containsKey(RESULT_REGISTER) ->
                    startActivity(Intent(this, SelectPlanActivity::class.java))
                result.containsKey(RESULT_LOGIN) ->
                    registrationUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                result.containsKey(RESULT_RESTORE) ->
                    startActivity(Intent(this, RestoreActivity::class.java))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_URL, registrationUrl)
    }

    /** The action of the loading error dialog closes the screen. */
    override fun onActionRequested(action: PremiumEntranceAction) {
        finish()
    }

    override fun onItemClicked(tracker: AnalyticsTracker, action: PremiumEntranceAction, label: String) {
        registrationUrl = label
        if (supportFragmentManager.findFragmentByTag(TAG_CONFIRM) == null) {
            ConfirmUserStatusDialog().show(supportFragmentManager, TAG_CONFIRM)
        }
    }

    companion object {
        private const val KEY_URL = "registrationUrl"
        private const val TAG_CONFIRM = "ConfirmUserStatusDialog"
        private const val REQUEST_KEY = "request_key_ConfirmUserDialog"
        private const val RESULT_REGISTER = "result_key_dismiss_ConfirmUserDialog_register"
        private const val RESULT_LOGIN = "result_key_dismiss_ConfirmUserDialog_login"
        private const val RESULT_RESTORE = "result_key_dismiss_ConfirmUserDialog_restore"

        fun createIntent(context: Context): Intent = Intent(context, PremiumEntranceActivity::class.java)
    }
}
