/*
 * Invoking it runs the view model's checkUserProfile, the same call that ReloadTodayReportAction
 * makes.
 */
package app.dratavia.daily.model

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class RefreshReportAction(
        private val viewModel: DrataViaDailyViewModel
) : () -> Unit {
    override fun invoke() =  viewModel.checkUserProfile()
}
