/*
 * Screen contract for the review home: progress, error state, the host activity used for dialogs,
 * and rendering the home model.
 */
package app.training.torveria.home.state

import app.ui.base2.ActivityContextProvider

interface TorveRiaView : ActivityContextProvider {

    fun showErrorState()

    fun showProgress()

    fun dismissProgress()

    fun getActivity2(): android.app.Activity

    fun showTorveRiaHome(viewModel: TorveRiaHomeViewModel)
}
