/*
 * Turns a loaded TrainingStart into a TrainingStartModel and passes it to the presenter's view.
 * The title, description and item count come from the training section, and the icon comes from
 * the curriculum URL mapped with the current app flavor. An optional how-to movie is taken from
 * the training when it provides one.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.start

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider

/**
 * トレーニング読み込み成功
 */
internal class TrainingLoadedHandler(
    private val presenter: SelriRaBlankPresenter
) : (TrainingStart<*>) -> Unit {

    override fun invoke(trainingStart: TrainingStart<*>) {
        val curriculum = trainingStart.curriculum
        // The cast throws ClassCastException when the training is not a TrainingSectionContent.
        val training = trainingStart.training as TrainingSectionContent<*>
        val appFlavor = presenter.appFlavorProvider.get()

        val title = training.name
        val description = training.description
        // This is a count, not the items themselves; for example, a section with 5 items gives
        // numOfTrainings 5.
        val items = training.getItems().size
        return TrainingStartModel(
            title = title,
            description = description,
            numOfTrainings = items,
            curriculumIconViewModel = CurriculumIconMapper.create(
                url = curriculum.iconUrl,
                appFlavor = appFlavor
            ),
            howToMovieModel = (training as? TutorialMovieProvider)?.movie?.let {
                // This is reached only when the training is a TutorialMovieProvider with a
                // non-null movie; otherwise howToMovieModel is null.
                TrainingStartHowToMovieModel(
                    movieReferenceId = it.movieReferenceId,
                    title = it.title
                )
            }
        ).let {
            presenter.view.showState(it)
        }
    }
}
