package jp.prideno.ecp.android.selverix.ui.studyProgress

import android.os.Bundle
import androidx.fragment.app.commit
import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.preferences.sound.BgmTrack
import app.selverix.studyprogress.listeners.ConditionSelectionListener
import app.selverix.studyprogress.listeners.DetailedSearchHost
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study progress screen (job 59): hosts StudyProgressFragment, which searches the user's study
 * progress over a date range and the chosen conditions.
 */
@AndroidEntryPoint
internal class StudyProgressActivity : Hilt_StudyProgressActivity(), ConditionSelectionListener {

    // The menu screens' background music plays on here, as on the top screen.
    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, StudyProgressFragment()) }
        }
    }

    // The condition pickers (select category / curriculum / lesson screens) are not in the tree yet, so a
    // condition row keeps its current choice.
    override fun onCurriculumChanged(host: DetailedSearchHost, curriculumId: CurriculumId) = Unit

    override fun onCurriculumSelectedAt(source: DetailedSearchHost, index: Int, unitId: CurriculumId?, categoryId: CategoryId?) = Unit

    override fun onCategorySelectedAt(source: DetailedSearchHost, index: Int, categoryId: CategoryId?) = Unit

    override fun onLessonsSelectedAt(source: DetailedSearchHost, index: Int, lessonIds: List<LessonId>, curriculumId: CurriculumId) = Unit
}
