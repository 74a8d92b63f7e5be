/*
 * Completion callback that reloads the streak through the presenter's loadContinuousLearningDays.
 */
package app.selverix.continuous.listeners

internal class RetryLoadAction(
    private val presenter: ContinuousLearningDaysPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.loadContinuousLearningDays()
    }
}
