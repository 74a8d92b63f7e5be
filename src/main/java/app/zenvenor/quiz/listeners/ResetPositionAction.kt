/*
 * Clears the playback time by posting 0L to the view model's timeLd, the same field that
 * PlaybackPositionAction updates.
 */
package app.zenvenor.quiz.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class ResetPositionAction(private val viewModel: ZenveNorTrainingItemQuizViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.timeLd.postValue(0L)
    }
}
