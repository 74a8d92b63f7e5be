/*
 * Turns a loaded TrainingStart into the start screen's TrainingStartModel and renders it on the
 * presenter's view. If any frame set uses auto-advance, it shows a message dialog whose callback
 * goes back, and renders nothing. The view, error dialogs, flavor provider and screen transition
 * all come from the presenter, so its lateinit view and screenTransition must be set before this
 * runs.
 */
package app.caldenix.start.listeners

import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.exercise.Exercise
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import app.tutorial.movie.TutorialMovieProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import jp.studysapurienglish.everyday.R

class ShowTrainingContentAction(
  private val presenter: TrainingStartPresenter
) : (TrainingStart<*>) -> Unit {

  override fun invoke(trainingStart: TrainingStart<*>) {

    val exercise = trainingStart.training as Exercise

    // An empty frameSets list gives false here, so such an exercise still renders.
    val hasNotSupportedFrame = exercise.frameSets.any { it.hasAutoAdvance }

    if (hasNotSupportedFrame) {
      presenter.errorHandler.showMessageDialog(
        activity = presenter.view.requireActivity(),
        messageResId = R.string.caldenix_training__has_not_supported_frame_error
      ) { _, _ ->
        presenter.screenTransition.goBack(presenter.view)
      }
      // Returning keeps the unsupported training from being shown behind the dialog.
      return
    }

    val view = presenter.view
    val content = trainingStart.training as TrainingSectionContent<app.exercise.frame.FrameSet>
    val curriculum = trainingStart.curriculum

    val flavor = presenter.appFlavorProvider.get()
    val title = content.name
    val description = content.description
    // numOfTrainings is the total item count, so five items give 5 whether or not they are
    // complete.
    val progress = content.getItems().size
    val iconViewModel: CurriculumIconViewModel = CurriculumIconMapper.create(
      url = curriculum.iconUrl,
      appFlavor = flavor
    )
    // The model stays null when the content provides no tutorial movie, or its movie is null.
    val howToMovieModel = when (content) {
      is TutorialMovieProvider ->
        content.movie?.let { TrainingStartHowToMovieModel(it.movieReferenceId, it.title) }
      else -> null
    }
    // completedCount is the count of finished items, so 3 complete out of 5 gives 3.
    val completedCount = content.getItems().count { it.isComplete }
    view.render(TrainingStartModel(
      title = title,
      description = description,
      numOfTrainings = progress,
      curriculumIconViewModel = iconViewModel,
      howToMovieModel = howToMovieModel))
  }
}
