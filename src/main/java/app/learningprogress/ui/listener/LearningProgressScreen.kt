package app.learningprogress.ui.listener

import app.ui.base2.ActivityContextProvider

/**
 * Screen driven by LearningProgressPresenter, which also supplies the activity for dialogs.
 */
interface LearningProgressScreen : ActivityContextProvider {
    fun showLearningProgress(viewModel: LearningProgressViewModel)
    fun hideLoading()
}
