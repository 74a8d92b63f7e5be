/*
 * A function object that, when invoked, asks the held view model to refresh everything through
 * refreshAll.
 */
package app.dratavia.daily.model

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class RefreshAllReportsAction(
        private val viewModel: DrataViaDailyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshAll()
    }
}
