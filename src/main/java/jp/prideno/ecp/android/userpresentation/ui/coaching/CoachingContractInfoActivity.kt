/*
 * Hosts CoachingContractInfoFragment under a toolbar and acts on its navigation requests. The
 * fragment supplies the toolbar title through setTitle. The show callbacks log a web page as a
 * screen or open the contract user info editor, and the hide callbacks log a page or close the
 * screen.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.analytics2.AnalyticsTracker
import app.coaching.contract.ui.CoachingContractView
import app.coaching.contract.ui.CoachingView
import app.config.AppUrls
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit.ContractUserInfoEditActivity
import jp.studysapurienglish.everyday.R

class CoachingContractInfoActivity : BGMActivity(), CoachingContractView,
    CoachingContractInfoFragment.ToolbarDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coaching_contract_info)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The title stays blank until setTitle provides one.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only a fresh start adds the fragment; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, CoachingContractInfoFragment())
            }
        }
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.None
    }

    override fun showContractInfoWithTracking(from: CoachingView, tracker: AnalyticsTracker) {
        AppUrls.AppHostUrl.get()
        tracker.logScreen("https://app.example/ecp/payments/personal-coaches/registration")
    }

    override fun showContractInfo(from: CoachingView) {
        startActivity(Intent(this, ContractUserInfoEditActivity::class.java))
    }

    override fun hideContractInfoWithTracking(from: CoachingView, tracker: AnalyticsTracker) {
        tracker.logScreen("https://web.example/promotions/member/personal-coach/repeat/")
    }

    override fun hideContractInfo(from: CoachingView) {
        finish()
    }

    override fun setTitle(titleRes: Int) {
        // The toolbar is found by id on each call rather than kept in a field.
        findViewById<Toolbar>(R.id.toolbar).setTitle(titleRes)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes this screen directly instead of navigating to a parent activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
