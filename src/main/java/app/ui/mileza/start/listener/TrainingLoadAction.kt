/*
 * Turns a loaded TrainingStart into a TrainingStartModel and shows it on the presenter's view. It
 * reads the presenter's view and flavor provider, so the view must be assigned before it runs. The
 * title, description and item count come from the training, and the icon comes from the
 * curriculum.
 */
package app.ui.mileza.start.listener

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.speedread.MileZaSection
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider

class TrainingLoadAction(
        private val presenter: TrainingStartPresenter
) : (TrainingStart<MileZaSection>) -> Unit {

    override fun invoke(trainingStart: TrainingStart<MileZaSection>) {
        val view = presenter.view
        val curriculum = trainingStart.curriculum
        val training: TrainingSectionContent<*> = trainingStart.training
        val appFlavor = presenter.appFlavorProvider.get()
        val model = TrainingStartModel(
                title = training.name,
                description = training.description,
                numOfTrainings = training.getItems().size,
                curriculumIconViewModel = CurriculumIconMapper.create(curriculum.iconUrl, appFlavor),
                howToMovieModel = if (training !is TutorialMovieProvider) null else{
                    // Only trainings that provide a tutorial movie get a how-to model, and only
                    // when their movie is non-null; in every other case the field is null.
                    training.movie?.let { TrainingStartHowToMovieModel(movieReferenceId = it.movieReferenceId, title = it.title) }
                }
        )
        view.showTraining(model)
    }
}
