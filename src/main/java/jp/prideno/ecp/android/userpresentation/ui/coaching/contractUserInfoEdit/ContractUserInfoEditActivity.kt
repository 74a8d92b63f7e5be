/*
 * Hosts CoachingContractUserInfoEditFragment under a toolbar with an up arrow, and serves as that
 * fragment's RegistrationScreenTransition. Both the up arrow and a finish request from the
 * fragment end the activity.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.preferences.sound.BgmTrack
import app.coaching.registration.RegistrationScreenTransition
import app.coaching.registration.RegistrationView
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class ContractUserInfoEditActivity: BGMActivity(), RegistrationScreenTransition {
    /**
     * Tells BGMActivity which background track to use on this screen.
     */
    override val bgmController = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coaching_contract_user_info_edit)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.coaching_contract_user_info_edit__title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, and a second
        // replace would swap in a fresh one and lose its state.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoachingContractUserInfoEditFragment())
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The up arrow ends the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The calling view is ignored; any finish request closes the whole activity.
     */
    override fun finish(from: RegistrationView) {
        finish()
    }
}
