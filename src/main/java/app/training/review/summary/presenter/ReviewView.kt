/*
 * View contract for the review summary screen: it supplies the activity for dialogs, inherits
 * PrefsLifecycle and displays the curriculum.
 */
package app.training.review.summary.presenter

import app.prefs.PrefsLifecycle
import review.training.start.TorveRiaStartViewModel
import app.ui.base2.ActivityContextProvider

/**
 * 総復習画面のビューインターフェース
 */
interface ReviewView : ActivityContextProvider, PrefsLifecycle {

    fun showCurriculum(viewModel: TorveRiaStartViewModel)
}
