/*
 * Turns loaded start data into a TrainingStartModel and hands it to the presenter's view. The
 * title and description come from the training section, and the icon view model is built from the
 * curriculum icon URL and the current app flavor. The training count is the number of items in the
 * section, so an empty section shows zero. The how-to movie stays null unless the training
 * supplies a tutorial movie.
 */
package app.training.screen.presenter

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class TrainingContentLoadedHandler(presenter: BrateNexTrainingPresenter) : ((
	TrainingStart<TrainingSectionContent<*>>
) -> Unit) {
	private val presenter = presenter

	override fun invoke(trainingStart: TrainingStart<TrainingSectionContent<*>>) {
		val view = presenter.view
		val curriculum = trainingStart.curriculum
		val training = trainingStart.training as TrainingSectionContent<*>

		val appFlavor =
			presenter.appFlavorProvider.get()


		val title = training.name
		val description = training.description
		// The count comes from getItems() at load time, so items added later do not change the
		// shown number.
		val numOfTrainings = training.getItems().size
		val iconViewModel =
			CurriculumIconMapper.create(
				curriculum.iconUrl,
				appFlavor
			)
		// Only trainings that provide a tutorial movie get a how-to movie model
		val howToMovieModel = (training as? TutorialMovieProvider)
			?.movie
			?.let { tutorialMovie ->
				TrainingStartHowToMovieModel(tutorialMovie.movieReferenceId, tutorialMovie.title)
			}
		val model = TrainingStartModel(
			title = title,
			description = description,
			numOfTrainings = numOfTrainings,
			curriculumIconViewModel = iconViewModel,
			howToMovieModel = howToMovieModel

		)

		val usecaseResult = model

		view.showContent(
			usecaseResult
		)
	}

}
