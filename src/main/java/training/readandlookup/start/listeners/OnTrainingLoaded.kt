/*
 * Success callback for the loaded training start data. It turns a TrainingStart into a
 * TrainingStartModel using the app flavor from presenter.appFlavorProvider, then passes the model
 * to the view's showTrainingInfo. The section's item count becomes numOfTrainings, and the
 * curriculum icon is mapped together with the flavor.
 */
package training.readandlookup.start.listeners

import app.model.exam.AppFlavor
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TrainingTutorialMovie
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class OnTrainingLoaded(private val presenter: TrainingStartPresenter) : (TrainingStart<*>) -> Unit {

    override fun invoke(trainingStart: TrainingStart<*>) {
        presenter.view.showTrainingInfo(trainingStart.getTrainingStartModel(
                presenter.appFlavorProvider.get()))
    }

    private fun TrainingStart<*>.getTrainingStartModel(appFlavor: AppFlavor): TrainingStartModel {
        // The cast is unchecked at compile time, so a training that is not a
        // TrainingSectionContent throws ClassCastException and the view is never updated.
        val section = training as TrainingSectionContent<*>
        // howToMovieModel stays null when the section is not a TutorialMovieProvider or when its
        // movie is null.
        return TrainingStartModel(
                title = section.name,
                description = section.description,
                numOfTrainings = section.getItems().size,
                curriculumIconViewModel = CurriculumIconMapper.create(
                        curriculum.iconUrl, appFlavor),
                howToMovieModel = (section as? TutorialMovieProvider)?.movie?.getTrainingStartHowToMovieModel()
        )
    }

    /**
     * Copies only the movie reference id and title from the tutorial movie.
     */
    private fun TrainingTutorialMovie.getTrainingStartHowToMovieModel() = TrainingStartHowToMovieModel(
            movieReferenceId = movieReferenceId,
            title = title
    )

}
