/*
 * Builds the training start-screen model from a loaded TrainingStart and shows it on the
 * presenter's view. It casts the training to TrainingSectionContent and maps the curriculum icon
 * using the current app flavor. It attaches a how-to movie model only when one is available, then
 * calls showState once.
 */
package app.training.multiplechoice.start

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.tutorial.movie.TrainingTutorialMovie
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

internal class PublishTrainingState(private val presenter: TrainingPresenter) : (TrainingStart<*>) -> Unit {
    override fun invoke(trainingStart: TrainingStart<*>) {
        val view = presenter.view
        with(trainingStart) {
            val curriculum = curriculum
            // The cast throws ClassCastException for any other training type, so callers must only
            // pass TrainingSectionContent trainings.
            val training = training as TrainingSectionContent<*>

            val appFlavor = presenter.appFlavorProvider.get()
            val trainingName = training.name
            val descriptionDictionary = training.description
            // The count is the number of items in the training, so an empty training shows 0.
            val numOfTrainings = training.getItems().size
            val iconModel = CurriculumIconMapper.create(curriculum.iconUrl, appFlavor)

            // Stays null unless the training provides a movie and that movie is non-null, in which
            // case TrainingStartModel receives null.
            var howToMovieModel: TrainingStartHowToMovieModel? = null
            if (training is TutorialMovieProvider) {
                val tutorialMovie: TrainingTutorialMovie? = training.movie
                if (tutorialMovie != null) {
                    val title = tutorialMovie.title
                    val movieId = tutorialMovie.movieReferenceId
                    howToMovieModel = TrainingStartHowToMovieModel(movieId, title)
                }
            }
            val trainingState = TrainingStartModel(trainingName, descriptionDictionary, numOfTrainings, iconModel, howToMovieModel)
            view.showState(trainingState)
        }
    }
}
