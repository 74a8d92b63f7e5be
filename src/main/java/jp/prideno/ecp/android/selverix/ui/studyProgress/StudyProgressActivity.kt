/*
 * Routes the search conditions to pickers. Each ConditionSelectionListener callback records which
 * condition row is being edited, then starts a category, curriculum or lesson picker for a result.
 * onActivityResult finds the StudyProgressFragment and passes the picked value to its view model
 * for that row. The row index and lesson curriculum go into the saved-state bundle, so a result
 * that arrives after recreation still reaches the right row.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.preferences.sound.BgmTrack
import app.selverix.studyprogress.listeners.ConditionSelectionListener
import app.selverix.studyprogress.listeners.DetailedSearchHost
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryActivity
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumActivity
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonActivity

/**
 * The study progress screen: hosts StudyProgressFragment, which searches the user's study
 * progress over a date range and the chosen conditions.
 */
@AndroidEntryPoint
internal class StudyProgressActivity : Hilt_StudyProgressActivity(), ConditionSelectionListener {

    // The menu screens' background music plays on here, as on the top screen.
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation this runs before any pending picker result is delivered. A missing
        // curriculum entry reads back as null through the safe cast.
        savedInstanceState?.let {
            selectingIndex = it.getInt(KEY_SELECTING_INDEX)
            selectingCurriculumId = it.getSerializable(KEY_SELECTING_CURRICULUM_ID) as? CurriculumId
        }
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, StudyProgressFragment()) }
        }
    }

    // The condition row being chosen on an open picker; its result goes to that row.
    private var selectingIndex = 0
    /**
     * Only onLessonsSelectedAt sets this value, and nothing clears it. A lesson result is dropped
     * while it is null.
     */
    private var selectingCurriculumId: CurriculumId? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTING_INDEX, selectingIndex)
        // Stored under the same keys that onCreate reads back.
        outState.putSerializable(KEY_SELECTING_CURRICULUM_ID, selectingCurriculumId as java.io.Serializable?)
    }

    // Each condition opens its picker; the picker's result comes back in onActivityResult.
    override fun onCurriculumChanged(host: DetailedSearchHost, curriculumId: CurriculumId) =
        startActivityForResult(SelectCurriculumActivity.createIntent(this, curriculumId, null), REQUEST_FIRST_CURRICULUM)

    /**
     * The index is saved before the picker starts because the result callback carries only the
     * request code.
     */
    override fun onCurriculumSelectedAt(source: DetailedSearchHost, index: Int, unitId: CurriculumId?, categoryId: CategoryId?) {
        selectingIndex = index
        startActivityForResult(SelectCurriculumActivity.createIntent(this, unitId, categoryId), REQUEST_CURRICULUM)
    }

    override fun onCategorySelectedAt(source: DetailedSearchHost, index: Int, categoryId: CategoryId?) {
        selectingIndex = index
        startActivityForResult(SelectCategoryActivity.createIntent(this, categoryId), REQUEST_CATEGORY)
    }

    /**
     * The curriculum is kept as well, because selectLessons needs it and the lesson picker's
     * result gives only the lesson ids.
     */
    override fun onLessonsSelectedAt(source: DetailedSearchHost, index: Int, lessonIds: List<LessonId>, curriculumId: CurriculumId) {
        selectingIndex = index
        selectingCurriculumId = curriculumId
        startActivityForResult(SelectLessonActivity.createIntent(this, lessonIds, curriculumId), REQUEST_LESSONS)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, a result without data or a missing fragment leaves the conditions
        // unchanged.
        if (resultCode != RESULT_OK || data == null) return
        val viewModel = supportFragmentManager.fragments.filterIsInstance<StudyProgressFragment>().firstOrNull()?.viewModel ?: return
        when (requestCode) {
            // A missing or mistyped extra becomes null through as? and is still passed on. For
            // example, a category result without KEY_SELECTED_CATEGORY_ID calls
            // selectCategory(selectingIndex, null).
            REQUEST_CATEGORY -> viewModel.selectCategory(selectingIndex,
                data.getSerializableExtra(SelectCategoryActivity.KEY_SELECTED_CATEGORY_ID) as? CategoryId)
            REQUEST_CURRICULUM -> viewModel.selectCurriculum(selectingIndex,
                data.getSerializableExtra(SelectCurriculumActivity.KEY_SELECTED_CURRICULUM_ID) as? CurriculumId)
            // The first curriculum has no row, so selectingIndex is not used here and
            // onCurriculumChanged does not set it.
            REQUEST_FIRST_CURRICULUM -> viewModel.selectFirstCurriculum(
                data.getSerializableExtra(SelectCurriculumActivity.KEY_SELECTED_CURRICULUM_ID) as? CurriculumId)
            // Only the List type is checked at runtime. The element type is not checked, which is
            // why the cast is suppressed.
            REQUEST_LESSONS -> selectingCurriculumId?.let { curriculumId ->
                viewModel.selectLessons(selectingIndex, curriculumId,
                    data.getSerializableExtra(SelectLessonActivity.KEY_SELECTED_LESSON_IDS) as? List<LessonId>)
            }
        }
    }

    /**
     * The request codes only need to differ from each other within this activity. The two keys
     * name the saved-state entries.
     */
    companion object {
        private const val REQUEST_CATEGORY = 1
        private const val REQUEST_CURRICULUM = 2
        private const val REQUEST_LESSONS = 3
        private const val REQUEST_FIRST_CURRICULUM = 4
        private const val KEY_SELECTING_INDEX = "selecting_index"
        private const val KEY_SELECTING_CURRICULUM_ID = "selecting_curriculum_id"
    }
}
