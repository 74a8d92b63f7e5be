/*
 * Hosts the lesson picker. createIntent packs the already chosen lesson ids and the curriculum,
 * and onCreate passes both to the fragment. The fragment then sets the result under
 * KEY_SELECTED_LESSON_IDS.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study progress screen's lesson picker; its result holds the checked lesson ids (none when
 * the choice is cleared).
 */
@AndroidEntryPoint
class SelectLessonActivity : Hilt_SelectLessonActivity() {

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val current = intent.getSerializableExtra(SelectLessonFragment.KEY_CURRENT_SELECT_LESSON_ID) as ArrayList<LessonId>
            val curriculumId = intent.getSerializableExtra(SelectLessonFragment.KEY_CURRICULUM_ID) as CurriculumId
            supportFragmentManager.commit { replace(android.R.id.content, SelectLessonFragment.newInstance(current, curriculumId)) }
        }
    }

    companion object {
        const val KEY_SELECTED_LESSON_IDS = "KEY_SELECTED_LESSON_IDS"

        /**
         * The list is copied into an ArrayList so that it goes into the intent as a Serializable
         * value.
         */
        fun createIntent(context: Context, currentSelectLessonIds: List<LessonId>, curriculumId: CurriculumId): Intent =
            Intent(context, SelectLessonActivity::class.java)
                .putExtra(SelectLessonFragment.KEY_CURRENT_SELECT_LESSON_ID, ArrayList(currentSelectLessonIds))
                .putExtra(SelectLessonFragment.KEY_CURRICULUM_ID, curriculumId)
    }
}
