/*
 * Handles the loaded TrainingStart. It publishes the first item's id as the start item, then shows
 * the training's summary on the view.
 */
package app.zenvenor.screen

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.training.phrase.TrainingUnit
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider

class TrainingLoadedHandler(
    private val presenter: ZenveNorPresenter
) : (TrainingStart<TrainingUnit>) -> Unit {

    override fun invoke(trainingStart: TrainingStart<TrainingUnit>) {
        // On a training with no items, first() throws before the subject or the view is touched.
        trainingStart.training.getItems().first()
            .id
            .let(presenter.startItemSubject::onSuccess)

        presenter.view.showSkitInfo(
            trainingStart.run {
                // The last argument is a how-to movie model only when the training provides a
                // tutorial movie; otherwise it is null.
                TrainingStartModel(
                    training.name,
                    training.description,
                    training.getItems().size,
                    CurriculumIconMapper.create(curriculum.iconUrl, presenter.appFlavorProvider.get()),
                    (training as? TutorialMovieProvider)?.movie?.let {
                        TrainingStartHowToMovieModel(it.movieReferenceId, it.title)
                    }
                )
            }
        )
    }
}
