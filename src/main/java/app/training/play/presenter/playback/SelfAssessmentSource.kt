package app.training.play.presenter.playback

import app.training.play.presenter.controls.ShadowingResultViewModel
import app.ui.base2.ActivityContextProvider

/**
 * The shadowing self-assessment screen as its presenter sees it.
 */
interface SelfAssessmentSource : ActivityContextProvider {
    fun attachScreenTransition()

    fun setViewModels(viewModels: List<ShadowingResultViewModel>)

    fun refreshItem(viewModel: ShadowingResultViewModel)

    fun showLoading()

    fun hideLoading()
}
