/*
 * Retry action: each call asks the presenter to fetch the learning progress again.
 */
package app.learningprogress.ui.listener

internal class LearningProgressErrorHandler(private val presenter: LearningProgressPresenter) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        presenter.loadLearningProgress()
    }
}
