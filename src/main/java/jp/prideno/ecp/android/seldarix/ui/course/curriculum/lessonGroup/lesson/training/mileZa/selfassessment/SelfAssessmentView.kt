package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import app.mileza.playback.listeners.ResultItemViewModel
import app.ui.base2.ActivityContextProvider

/**
 * The speed read-aloud self-assessment screen as its presenter sees it.
 */
interface SelfAssessmentView : ActivityContextProvider {
    fun onCloseClicked()

    fun showResults(viewModels: List<ResultItemViewModel>)

    fun updateResultItem(viewModel: ResultItemViewModel)
}
