/*
 * Renders the start screen once the training and its curriculum are loaded. It records the first
 * item's id as the start id in the shared state and resolves the curriculum icon for the current
 * app flavor. It then builds an optional how-to movie model and renders a TrainingStartModel.
 */
package app.tornezo.start.listeners

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.dialogue.TorneZo
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider
import dialogue.check.item.DialogueItemId

class CurriculumLoadedHandler(
    private val state: TrainingScreenState,
) : (TrainingStart<*>) -> Unit {
    override fun invoke(trainingStart: TrainingStart<*>) {
        // Both casts throw ClassCastException unless the training is a TorneZo and a
        // TrainingSectionContent.
        val training = trainingStart.training as TorneZo
        // first() fails on an empty item list; startId must be set here before
        // StartTrainingHandler reads it.
        state.startId = training.getItems().first().id as DialogueItemId
        val view = state.view

        val curriculum = trainingStart.curriculum
        val section = trainingStart.training as TrainingSectionContent<*>

        val iconResId = CurriculumIconMapper.create(
            url = curriculum.iconUrl,
            appFlavor = state.appFlavorProvider.get(),
        )

        // The movie model is null unless the section provides a tutorial movie.
        val howToMovie = (section as? TutorialMovieProvider)
            ?.movie
            ?.let { tutorialMovie ->
                TrainingStartHowToMovieModel(
                    movieReferenceId = tutorialMovie.movieReferenceId,
                    title = tutorialMovie.title,
                )
            }

        // numOfTrainings counts the section's items, the same list whose first entry gave startId.
        view.render(
            TrainingStartModel(
                title = section.name,
                description = section.description,
                numOfTrainings = section.getItems().size,
                curriculumIconViewModel = iconResId,
                howToMovieModel = howToMovie,
            )
        )
    }
}
