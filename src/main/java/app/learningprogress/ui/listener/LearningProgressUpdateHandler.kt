/*
 * Error callback that shows the presenter's retry dialog: retry reloads the progress, and close
 * asks the presenter's listener to detach the view. presenter.view must already be set.
 */
package app.learningprogress.ui.listener

class LearningProgressUpdateHandler(private val presenter: LearningProgressPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        with (presenter) {
            errorHandler.showRetryDialog(
                view.getActivity2(),
                it,
                retryClickListener = { loadLearningProgress() },
                closeClickListener = { listener?.detachView(view) }
            )
        }
    }
}
