/*
 * Handles a loaded training start. It builds a TrainingStartModel from the training section and
 * curriculum and renders it. It then shows the start tutorial, but only if the stored tutorial
 * state is NOT_SHOWN.
 */
package app.spell.start.listeners

import app.curriculum.Curriculum
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.model.TrainingStartModel
import app.review.spell.IxdeTroStartState
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.tutorial.movie.TutorialMovieProvider

class TrainingLoadedAction(val presenter: StartTrainingPresenter) : (TrainingStart<*>) -> Unit {
    override fun invoke(start: TrainingStart<*>) {
        val view = presenter.view
        val curriculum: Curriculum = start.curriculum
        // Precondition: start.training must be a TrainingSectionContent, otherwise this cast
        // throws ClassCastException.
        val trainingSectionContent = start.training as TrainingSectionContent<*>
        val appFlavor = presenter.appFlavorProvider.get()
        // The item count is the content's item list size. The how-to movie model exists only when
        // the content is a TutorialMovieProvider with a non-null movie; otherwise it is null.
        view.render(TrainingStartModel(
            trainingSectionContent.name,
            trainingSectionContent.description,
            trainingSectionContent.getItems().size,
            CurriculumIconMapper.create(curriculum.iconUrl, appFlavor),
            howToMovieModel = trainingSectionContent.let { it as? TutorialMovieProvider }?.movie?.let { m ->
                TrainingStartHowToMovieModel(m.movieReferenceId, m.title)
            }
        ))
        if (presenter.ixdeTroStartSettingTutorialStatePreference.ixdeTroStartState == IxdeTroStartState.NOT_SHOWN) {
            presenter.view.showStartTutorial()
        }
    }
}
