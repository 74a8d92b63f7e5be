/*
 * Hosts the review training settings. onCreate copies the review id from the intent into
 * TorveRiaSettingFragment's arguments, and the fragment's presenter calls closeScreen through
 * SettingsScreenTransition to finish the activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.curriculum.torveria.TorveRiaId
import app.review.training.settings.SettingsScreenTransition
import app.review.training.settings.SettingsView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts [TorveRiaSettingFragment] for the review whose id comes under "torveRiaId"; closing the
 * settings returns to the screen that opened it.
 */
class TorveRiaSettingActivity : TrainingActivity(), SettingsScreenTransition {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                TorveRiaSettingFragment().apply {
                    // Copies the extra as is. If it is absent, the fragment receives null and its
                    // as? cast gives a null settingsState.
                    arguments = Bundle().also { it.putSerializable(EXTRA_TORVE_RIA_ID, intent.getSerializableExtra(EXTRA_TORVE_RIA_ID)) }
                }
            ).commit()
        }
    }

    /**
     * Finishing returns to whichever screen started this activity.
     */
    override fun closeScreen(view: SettingsView) {
        finish()
    }

    companion object {
        const val EXTRA_TORVE_RIA_ID = "torveRiaId"

        /**
         * Stores a TorveRiaId under the key. The fragment reads the key with as? SectionId, which
         * yields null for any value that is not a SectionId.
         */
        fun newIntent(context: Context, torveRiaId: TorveRiaId): Intent =
            Intent(context, TorveRiaSettingActivity::class.java).putExtra(EXTRA_TORVE_RIA_ID, torveRiaId)
    }
}
