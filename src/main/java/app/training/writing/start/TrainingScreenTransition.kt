/*
 * Navigation contract for the writing training start screen, covering restart, tutorial playback
 * and starting a session on a given item.
 */
package app.training.writing.start

import app.exercise.writing.item.WritingItemId
import app.movie.data.MovieId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface TrainingScreenTransition {
    fun restartTraining(view: TrainingView)
    fun showTutorial(view: TrainingView, tutorialMovieId: MovieId)
    /**
     * The callers pass the session id and the item descriptor they built together with the view
     * that requested the move.
     */
    fun startTraining(
        view: TrainingView,
        sessionId: TrainingSessionId,
        descriptor: TrainingItemDescriptor<WritingItemId>
    )
}
