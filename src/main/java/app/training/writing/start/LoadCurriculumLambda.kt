/*
 * Success callback that maps a loaded training and its curriculum into a TrainingStartModel and
 * hands it to the presenter's view for display.
 */
package app.training.writing.start

import app.exercise.writing.WritingExercise
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class LoadCurriculumLambda(private val presenter: TrainingPresenter) : Function1<TrainingStart<WritingExercise>, Unit> {
    override fun invoke(data: TrainingStart<WritingExercise>) {
        // numOfTrainings counts the training's items, so a training with 5 items shows 5.
        presenter.view.showTrainingContent(
            TrainingStartModel(
                title = data.training.name,
                description = data.training.description,
                numOfTrainings = data.training.getItems().size,
                curriculumIconViewModel = CurriculumIconMapper.create(
                    url = data.curriculum.iconUrl,
                    appFlavor = presenter.appFlavorProvider.get()
                ),
                howToMovieModel = (data.training as? TutorialMovieProvider)?.run {
                    // howToMovieModel stays null if the training is not a TutorialMovieProvider or
                    // if its movie is null. Otherwise it takes the movie's reference id and title.
                    movie?.let {
                        TrainingStartHowToMovieModel(it.movieReferenceId, it.title)
                    }
                }
            )
        )
    }

}
