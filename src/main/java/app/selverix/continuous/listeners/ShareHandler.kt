/*
 * Forwards a share model to the presenter's view via showShareContent. The view must already be
 * assigned.
 */
package app.selverix.continuous.listeners

internal class ShareHandler(
    private val presenter: ContinuousLearningDaysPresenter
) : (ContinuousLearningDaysShareUiModel) -> Unit {

    override fun invoke(uiModel: ContinuousLearningDaysShareUiModel) {
        presenter.view.showShareContent(uiModel)
    }
}
