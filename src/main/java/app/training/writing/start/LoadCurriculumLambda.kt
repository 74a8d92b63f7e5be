package app.training.writing.start

import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class LoadCurriculumLambda(private val presenter: TrainingPresenter) : Function1<TrainingStart, Unit> {
    /**
     * wordCount is the number of training items, so 12 items give 12.
     */
    override fun invoke(data: TrainingStart) {
        presenter.view.showTrainingContent(
            TrainingStartModel(
                trainingName = data.training.name,
                description = data.training.description,
                wordCount = data.training.items.size,
                mainIcon = CurriculumIconMapper.create(
                    type = data.curriculum.type,
                    appFlavor = presenter.appFlavorProvider.get()
                ),
                howToMovie = (data.training as? TutorialMovieProvider)?.run {
                    movie?.let {
                        TrainingStartHowToMovieModel(it.movieReferenceId, it.title)
                    }
                }
            )
        )
    }

}
