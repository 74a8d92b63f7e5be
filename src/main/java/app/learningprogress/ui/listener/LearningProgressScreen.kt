/*
 * The presenter uses this contract to show progress and reach the hosting activity. getActivity2
 * defaults to requireActivity from ActivityContextProvider.
 */
package app.learningprogress.ui.listener

import app.ui.base2.ActivityContextProvider

interface LearningProgressScreen : ActivityContextProvider {
    fun showLearningProgress(viewModel: LearningProgressViewModel)
    fun hideLoading()
    fun bindViewModel(viewModel: LearningProgressViewModel)
    fun cancelAnimations()
    fun getActivity2(): android.app.Activity = requireActivity()
}
