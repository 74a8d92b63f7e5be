/*
 * Turns a loaded training start into the screen model and hands it to the view in one call. The
 * model takes the training's name, description and item count, a curriculum icon built from the
 * icon URL and the flavor provider's value, and either a how-to movie model or null.
 */
package app.training.start.presenter

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.training.start.TrainingStart
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider

class TrainingLoadedHandler internal constructor(private val presenter: TrainingPresenter) :
    (TrainingStart<TrainingSectionContent<*>>) -> Unit {
    override fun invoke(trainingStart: TrainingStart<TrainingSectionContent<*>>) {
        // presenter.view must already be assigned, or reading it throws.
        val view = presenter.view
        val curriculum = trainingStart.curriculum
        val training = trainingStart.training
        val curriculumIconViewModel = CurriculumIconMapper.create(
            curriculum.iconUrl,
            presenter.appFlavorProvider.get()
        )
        // Only trainings that carry a tutorial movie get a how-to movie model.
        val howToMovieModel =
            (training as? TutorialMovieProvider)?.movie?.let {
                // The model keeps only the movie's reference id and title.
                TrainingStartHowToMovieModel(it.movieReferenceId, it.title)
            }
        view.showTrainingContent(
            TrainingStartModel(
                training.name,
                training.description,
                training.getItems().size,
                curriculumIconViewModel,
                howToMovieModel
            )
        )
    }
}
