/*
 * Forwards each reported Long playback position unchanged into the view model's timeLd through
 * postValue.
 */
package app.zenvenor.quiz.listeners

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel

class PlaybackPositionAction(private val viewModel: ZenveNorTrainingItemQuizViewModel) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        viewModel.timeLd.postValue(value)
    }
}
