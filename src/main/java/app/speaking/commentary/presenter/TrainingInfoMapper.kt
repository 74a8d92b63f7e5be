/*
 * Maps loaded training start data into a TrainingStartModel and shows it on the presenter's view.
 * It takes the title, description and item count from the training, and builds an icon from the
 * curriculum's icon URL and the current app flavor. A how-to movie is added only when the training
 * provides a tutorial movie; otherwise that field stays null.
 */
package app.speaking.commentary.presenter

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.training.speaking.SpeakingTrainingUnit
import app.training.start.TrainingStart
import app.training.start.model.TrainingStartModel
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.tutorial.movie.TutorialMovieProvider

class TrainingInfoMapper(
    private val presenter: TrainingStartPresenter
) : (TrainingStart<SpeakingTrainingUnit>) -> Unit {

    override fun invoke(model: TrainingStart<SpeakingTrainingUnit>) {
        val view = presenter.view
        val curriculum = model.curriculum
        val training = model.training
        val appFlavor = presenter.appFlavorProvider.get()
        val title = training.title
        val description = training.description
        // The item count is the size of the training's item list, so a training with no items
        // shows 0.
        val itemCount = training.getItems().size
        val icon = CurriculumIconMapper.create(curriculum.iconUrl, appFlavor)
        // Only trainings that provide a tutorial movie get a how-to movie entry
        val howToMovie = (training as? TutorialMovieProvider)?.movie?.let { movie ->
            TrainingStartHowToMovieModel(movie.movieReferenceId, movie.title)
        }
        view.showTrainingInfo(
            TrainingStartModel(
                title,
                description,
                itemCount,
                icon,
                howToMovie
            )
        )
    }
}
