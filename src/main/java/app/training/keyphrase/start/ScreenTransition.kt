/*
 * Navigation contract for the keyphrase training start screen: play a movie, start an item within
 * a session, or finish the training. Each call is given the view to act from.
 */
package app.training.keyphrase.start

import keyphrase.item.KeyphraseItemId
import app.movie.data.MovieId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface ScreenTransition {
    fun showPlayer(view: TrainingView, movieId: MovieId)
    fun startTrainingItem(view: TrainingView, sessionId: TrainingSessionId, trainingItemDescriptor: TrainingItemDescriptor<KeyphraseItemId>)
    fun finishTraining(view: TrainingView)
}
