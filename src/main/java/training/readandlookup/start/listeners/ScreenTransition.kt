/*
 * Navigation contract that the presenter and dialog handlers call to close the training start
 * screen, play a tutorial movie, or open a session at a given sub-item.
 */
package training.readandlookup.start.listeners

import app.movie.data.MovieId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

interface ScreenTransition {
  fun closeScreen(view: TrainingStartView)
  fun showTutorialMovie(view: TrainingStartView, movieId: MovieId)
  /**
   * displayTutorials arrives unchanged from TrainingStartPresenter.selectOption.
   */
  fun openTraining(view: TrainingStartView,
                   sessionId: TrainingSessionId,
                   subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>,
                   displayTutorials: Boolean)
}
