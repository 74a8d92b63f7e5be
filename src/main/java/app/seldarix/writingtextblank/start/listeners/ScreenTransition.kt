/*
 * Navigation contract that the handlers call, and each method receives the view to navigate from.
 * finishScreen is the exit used by both error handlers, and startTraining receives the session id
 * and item descriptor that TrainingStartHandler assembles.
 */
package app.seldarix.writingtextblank.start.listeners

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.exercise.filling.item.FillBlankItemId
import app.movie.data.MovieId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface ScreenTransition {

    fun showTutorial(view: CommentaryView, movieId: MovieId)

    fun showTrainingDetail(view: CommentaryView, identifier: TrainingIdentifier)

    fun startTraining(view: CommentaryView, sessionId: TrainingSessionId, itemDescriptor: TrainingItemDescriptor<FillBlankItemId>)

    fun finishScreen(view: CommentaryView)
}
