/*
 * Turns a loaded TrainingStart into the model the start screen displays and hands it to the view.
 * The model carries the name, description, item count, icon and an optional how-to movie.
 */
package app.presentation.curriculum.training.start

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

internal class ShowTrainingInfoAction(private val presenter: StartTrainingPresenter) : (TrainingStart<*>) -> Unit {
    override operator fun invoke(trainingStart: TrainingStart<*>) {
        val curriculum = trainingStart.curriculum
        // Unchecked cast: a training that is not a TrainingSectionContent throws
        // ClassCastException here.
        val trainingSection = trainingStart.training as TrainingSectionContent<*>
        // The icon is built from the curriculum's icon URL and the current flavor model.
        val iconViewModel = CurriculumIconMapper.create(curriculum.iconUrl, presenter.appFlavorProvider.get())

        // The how-to movie is only shown for trainings that provide a tutorial movie
        val viewModel = TrainingStartModel(trainingSection.name, trainingSection.description, trainingSection.getItems().size, iconViewModel, (trainingSection as? TutorialMovieProvider)?.movie?.run { TrainingStartHowToMovieModel(movieReferenceId, title) })

        // The item count is the size of getItems(), so a section with 12 items shows 12.
        presenter.view.showTrainingInfo(viewModel)
    }
}
