package app.caldenix.start.listeners

import app.course.feedback.frame.FrameDescriptor
import app.movie.data.MovieId

/**
 * caldenix is forwarded unchanged from the flag given to startTraining.
 */
interface ScreenTransition {
  fun startTrainingScreen(trainingView: TrainingView, descriptor: FrameDescriptor, caldenix: Boolean)
  fun goBack(trainingView: TrainingView)
  fun showTutorialMovie(trainingView: TrainingView, movieId: MovieId)
}
