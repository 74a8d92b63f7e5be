/*
 * Retry callback that runs refreshToday on the model first, then emit on its dailyLd.
 */
package app.dratavia.pager.page

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel

private class SelectedPageRetryAction(private val model: SelectedPageViewModel) : () -> Unit {
    override fun invoke() {
        model.refreshToday()
        model.dailyLd.emit()
    }
}
