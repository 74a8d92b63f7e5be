/*
 * Navigation targets from the skit start screen: back to the start screen, into a training session
 * at a given item, a tutorial movie, or item detail. Each call takes the SkitView it is made from.
 */
package app.zenvenor.screen

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.movie.data.MovieId
import app.training.phrase.item.TrainingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface ScreenTransition {
    fun showStartScreen(view: SkitView)

    fun startTraining(
        view: SkitView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>
    )

    fun showTutorialMovie(view: SkitView, movieId: MovieId)

    fun showItemDetail(view: SkitView, trainingIdentifier: TrainingIdentifier)
}
