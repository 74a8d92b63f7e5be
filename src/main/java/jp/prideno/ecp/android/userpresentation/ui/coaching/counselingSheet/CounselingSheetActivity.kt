/*
 * Hosts CounselingSheetFragment under a toolbar with an up arrow, and acts as the fragment's
 * CounselingSheetScreenTransition. Both the up arrow and the fragment's finish request end the
 * activity.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.preferences.sound.BgmTrack
import app.coaching.counselingsheet.CounselingSheetScreenTransition
import app.coaching.counselingsheet.CounselingSheetView
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class CounselingSheetActivity: BGMActivity(), CounselingSheetScreenTransition {
    /**
     * Selects the Normal background track for BGMActivity.
     */
    override val bgmController = BgmTrack.Normal

    override fun finish(from: CounselingSheetView) {
        // The requesting view is not used; the activity closes for any caller.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counseling_sheet)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.counseling_sheet__title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the restored fragment is kept; replacing it again would discard its state.
        if (savedInstanceState != null) return

        supportFragmentManager.beginTransaction()
                .replace(R.id.container, CounselingSheetFragment())
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The up arrow closes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
