/*
 * Turns a loaded curriculum and training pair into a TrainingStartModel and hands it to the view.
 * The model takes the training's name, description and item count. It adds an icon built from the
 * current app flavor and the curriculum icon URL, plus an optional how-to movie.
 */
package app.training.keyphrase.start

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.training.start.model.TrainingStartModel
import app.training.start.howtomovie.TrainingStartHowToMovieModel

@Suppress("FunctionName")
internal fun BindTrainingAction(
    presenter: TrainingPresenter
) =  { (curriculum, training) : TrainingStart<TrainingSectionContent<*>> ->
    presenter.view.showTrainingContent(
        TrainingStartModel(
            title = training.name,
            description = training.description,
            numOfTrainings = training.getItems().size,
            curriculumIconViewModel = CurriculumIconMapper.create(
                appFlavor = presenter.appFlavorProvider.get(),
                url = curriculum.iconUrl),
            howToMovieModel = if (training is TutorialMovieProvider) {
                // A how-to movie is set only when the training is a TutorialMovieProvider and its
                // movie is non-null; in every other case the model gets null.
                training.movie?.let { chapter ->
                    TrainingStartHowToMovieModel(
                        movieReferenceId = chapter.movieReferenceId,
                        title = chapter.title)
                }
            } else {
                null
            }))
}
