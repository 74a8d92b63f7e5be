/*
 * Callback that turns a loaded StudyProgress into display strings on the view model. It sets the
 * lesson and master-lesson counts, the correct-answer rate as a whole percentage, and three
 * durations, each split into an hours text and a minutes text. Once all the values are set, it
 * makes the list visible.
 */
package app.selverix.studyprogress.listeners

import android.view.View
import app.selverix.placeholder.StudyProgress
import app.util.ceilToMinutes
import app.util.minutesOfHour
import java.time.Duration
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class StudyStatsLoadedLambda(
    private val viewModel: StudyProgressViewModel
) : Function1<StudyProgress, Unit> {
    override fun invoke(studyProgress: StudyProgress) {
        viewModel.lessonsText.value = studyProgress.lessonCount.toString()
        viewModel.categoryText.value = studyProgress.masterLessonCount.toString()
        // The rate is scaled to a percentage and truncated toward zero, so 0.876 becomes "87".
        viewModel.curriculumText.value = (studyProgress.correctAnswerRate * 100).toInt().toString()
        val totalElapsedTime: Duration = studyProgress.elapsedTime.ceilToMinutes()
        // Duration.toHours counts whole hours only, so 125 minutes gives an hours text of "2".
        viewModel.totalText.value = totalElapsedTime.minutesOfHour().toString()
        viewModel.progressText.value = totalElapsedTime.toHours().toString()
        val applicationTime: Duration = studyProgress.applicationElapsedTime.ceilToMinutes()
        viewModel.failedText.value = applicationTime.minutesOfHour().toString()
        viewModel.passedText.value = applicationTime.toHours().toString()
        val normeMexElapsedTime: Duration = studyProgress.normeMexElapsedTime.ceilToMinutes()
        viewModel.averageText.value = normeMexElapsedTime.minutesOfHour().toString()
        viewModel.remainingText.value = normeMexElapsedTime.toHours().toString()
        // The list is made visible last, after every text value has been set.
        viewModel.listVisibility.value = View.VISIBLE
    }
}
