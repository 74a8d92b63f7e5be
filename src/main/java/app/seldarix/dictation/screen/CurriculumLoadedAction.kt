/*
 * Fills the training start screen once the curriculum and training are loaded. It reads the
 * training's name, description and item count, and builds a curriculum icon from the icon URL and
 * app flavor. It adds a how-to movie model when one exists and hands the resulting
 * TrainingStartModel to the view.
 */
package app.seldarix.dictation.screen

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.tutorial.movie.TutorialMovieProvider
import dictation.training.DictationTraining

class CurriculumLoadedAction(private val presenter: DictationScreenPresenter) :
    (TrainingStart<DictationTraining>) -> Unit {
    override fun invoke(trainingStart: TrainingStart<DictationTraining>) {
        val view = presenter.view
        val curriculum = trainingStart.curriculum
        // The training must be a TrainingSectionContent, because any other type makes this cast
        // throw ClassCastException.
        val training = trainingStart.training as TrainingSectionContent<*>
        val appFlavor = presenter.appFlavorProvider.get()
        val name = training.name
        val description = training.description
        val itemCount = training.getItems().size
        val iconViewModel = CurriculumIconMapper.create(curriculum.iconUrl, appFlavor)
        // Only trainings that carry a tutorial movie get a how-to movie model.
        val howToMovie = (training as? TutorialMovieProvider)?.movie?.let {
            TrainingStartHowToMovieModel(it.movieReferenceId, it.title)
        }
        view.showCurriculum(TrainingStartModel(name, description, itemCount, iconViewModel, howToMovie))
    }
}
