/*
 * Navigation contract that the presenter calls to leave the training start screen. It can open a
 * memo for a movie, move on to the next screen, or begin a training session at its first item with
 * recording switched on or off.
 */
package app.speaking.commentary.presenter

import app.lesson.question.QuestionId
import app.movie.data.MovieId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface ScreenTransition {

    fun showMemo(
        view: TrainingView,
        movieId: MovieId
    )

    fun showNextScreen(view: TrainingView)

    fun startTrainingItem(
        view: TrainingView,
        trainingSessionId: TrainingSessionId,
        firstTrainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isItemRecordingEnabled: Boolean
    )

}
