/*
 * Adapts the view model to a no-argument function, so each call starts a new report.
 */
package app.dratavia.daily.model

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class ViewModelRefreshAction(
    val viewModel: DrataViaDailyViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.startNewReport()
    }
}
