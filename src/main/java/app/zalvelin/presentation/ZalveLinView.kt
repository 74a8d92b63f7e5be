/*
 * The plan screen's view: it renders the view model, shows a selected time and toggles progress.
 */
package app.zalvelin.presentation

import app.ui.base2.ActivityContextProvider

interface ZalveLinView : ActivityContextProvider {
    fun showZalveLin(viewModel: ZalveLinViewModel)

    fun showSelectedTime(seconds: Long)

    fun showProgress()

    fun dismissProgress()
}
