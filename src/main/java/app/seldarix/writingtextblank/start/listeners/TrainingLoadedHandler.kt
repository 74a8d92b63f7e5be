/*
 * Turns a loaded TrainingStart into a TrainingStartModel and passes it to the view. It reads the
 * section content and the curriculum from the result, and maps the curriculum icon using the
 * current flavor. A how-to movie model is attached only when the content provides a tutorial
 * movie.
 */
package app.seldarix.writingtextblank.start.listeners

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.tutorial.movie.TutorialMovieProvider

class TrainingLoadedHandler(
    private val presenter: CommentaryPresenter,
) : (TrainingStart<*>) -> Unit {

    override fun invoke(trainingStart: TrainingStart<*>) {
        // イントロダクション
        val view = presenter.view
        val curriculum = trainingStart.curriculum
        // Unchecked cast: a training that is not TrainingSectionContent throws ClassCastException
        // here, which escapes invoke before the view is updated.
        val training = trainingStart.training as TrainingSectionContent<*>
        val appFlavor = presenter.appFlavorProvider.get()

        val title = training.name
        val description = training.description
        // The count is the number of items in the section, so a section with 5 items gives
        // numOfTrainings = 5.
        val numOfTrainings = training.getItems().size
        val iconType = curriculum.iconUrl
        val iconViewModel = CurriculumIconMapper.create(iconType, appFlavor)
        // The result is null when the content is not a TutorialMovieProvider or when its movie is
        // null; either case gives a null howToMovieModel.
        val movie = when (training) {
            is TutorialMovieProvider -> {
                val tutorialMovie = training.movie
                tutorialMovie?.let {
                    TrainingStartHowToMovieModel(
                        movieReferenceId = it.movieReferenceId,
                        title = it.title
                    )
                }
            }

            else -> null
        }

        val trainingStartModel = TrainingStartModel(
            title = title,
            description = description,
            numOfTrainings = numOfTrainings,
            curriculumIconViewModel = iconViewModel,
            howToMovieModel = movie
        )
        view.showContent(trainingStartModel)
    }
}
