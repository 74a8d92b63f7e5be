/*
 * Hosts the category picker fragment. createIntent packs the current category id, and onCreate
 * unpacks it into the fragment's arguments. The fragment later sets this activity's result under
 * KEY_SELECTED_CATEGORY_ID and finishes it.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.course.model.category.CategoryId
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study progress screen's category picker; its result holds the chosen category id
 * (none for "no choice").
 */
@AndroidEntryPoint
class SelectCategoryActivity : Hilt_SelectCategoryActivity() {

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            // as? yields null when the extra is absent or of another type, and the fragment then
            // receives no current choice.
            val current = intent.getSerializableExtra(SelectCategoryFragment.KEY_CURRENT_SELECT_CATEGORY_ID) as? CategoryId
            supportFragmentManager.commit { replace(android.R.id.content, SelectCategoryFragment.newInstance(current)) }
        }
    }

    companion object {
        const val KEY_SELECTED_CATEGORY_ID = "KEY_SELECTED_CATEGORY_ID"

        fun createIntent(context: Context, currentSelectCategoryId: CategoryId?): Intent =
            Intent(context, SelectCategoryActivity::class.java)
                .putExtra(SelectCategoryFragment.KEY_CURRENT_SELECT_CATEGORY_ID, currentSelectCategoryId)
    }
}
