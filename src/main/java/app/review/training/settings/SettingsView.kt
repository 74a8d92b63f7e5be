/*
 * Settings screen contract: render a view model, toggle loading, and expose the Activity that
 * ShowErrorAction attaches its error dialog to.
 */
package app.review.training.settings

import app.ui.base2.ActivityContextProvider

interface SettingsView : ActivityContextProvider {

  fun render(viewModel: TorveRiaSettingViewModel)

  fun showLoading()
  fun hideLoading()

  fun getActivity2(): android.app.Activity
}
