/*
 * Hosts the curriculum picker. createIntent packs the current curriculum id and the category that
 * narrows the list, and onCreate hands both to the fragment's arguments. The fragment then sets
 * the result under KEY_SELECTED_CURRICULUM_ID.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study progress screen's curriculum picker; its result holds the chosen curriculum id
 * (none for "no choice").
 */
@AndroidEntryPoint
class SelectCurriculumActivity : Hilt_SelectCurriculumActivity() {

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation adds the fragment; a recreated activity keeps the one the fragment
        // manager restores.
        if (savedInstanceState == null) {
            val current = intent.getSerializableExtra(SelectCurriculumFragment.KEY_CURRENT_SELECT_CURRICULUM_ID) as? CurriculumId
            // Both extras are optional: as? turns a missing or mistyped extra into null, and a
            // null category id is passed on as is.
            val categoryId = intent.getSerializableExtra(SelectCurriculumFragment.KEY_CATEGORY_ID) as? CategoryId
            supportFragmentManager.commit { replace(android.R.id.content, SelectCurriculumFragment.newInstance(current, categoryId)) }
        }
    }

    companion object {
        const val KEY_SELECTED_CURRICULUM_ID = "KEY_SELECTED_CURRICULUM_ID"

        fun createIntent(context: Context, currentSelectCurriculumId: CurriculumId?, categoryId: CategoryId?): Intent =
            Intent(context, SelectCurriculumActivity::class.java)
                .putExtra(SelectCurriculumFragment.KEY_CURRENT_SELECT_CURRICULUM_ID, currentSelectCurriculumId)
                .putExtra(SelectCurriculumFragment.KEY_CATEGORY_ID, categoryId)
    }
}
