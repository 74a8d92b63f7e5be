/*
 * Callback that receives a loaded TrainingStart and renders the start screen on presenter.view. It
 * builds a TrainingStartModel from the training's name, description and item count, the curriculum
 * icon mapped for the current app flavor, and an optional how-to movie. presenter.view must
 * already be assigned.
 */
package app.training.start.screen

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.tutorial.movie.TutorialMovieProvider
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel

/**
 * Training情報の取得が完了した際に、Training開始画面の表示内容をビューへ渡します.
 */
class CurriculumLoadedAction(private val presenter: StartTrainingPresenter)
  : (TrainingStart<*>) -> Unit {
  override fun invoke(trainingStart: TrainingStart<*>) {
    val view = presenter.view
    val curriculum = trainingStart.curriculum
    // Unchecked cast: any training that is not a TrainingSectionContent<*> throws ClassCastException
    // here.
    val training = trainingStart.training as TrainingSectionContent<*>
    // The flavor is fetched again on every invocation and only feeds the icon mapping.
    val appFlavor = presenter.appFlavorProvider.get()

    // Training名を指定します.
    val name = training.name
    // Trainingの説明を指定します.
    val descriptionContent = training.description
    // Training内の項目数を指定します.
    val wordCount = training.getItems().size
    // Curriculumに対応するアイコン画像を指定します.
    val curriculumIconImageModel = curriculum.iconUrl.let {
      CurriculumIconMapper.create(it, appFlavor)
    }

    // A how-to movie model exists only when the training also implements TutorialMovieProvider and
    // has a movie; otherwise the model gets null.
    val movie = (training as? TutorialMovieProvider)?.movie
    val trainingStartHowToMovieModel =
        movie?.let { TrainingStartHowToMovieModel(it.movieReferenceId, it.title) }

    // Training開始画面に必要な情報を渡します.
    val model = TrainingStartModel(
        name,
        descriptionContent,
        wordCount,
        curriculumIconImageModel,
        trainingStartHowToMovieModel
    )
    view.render(model)
  }
}
