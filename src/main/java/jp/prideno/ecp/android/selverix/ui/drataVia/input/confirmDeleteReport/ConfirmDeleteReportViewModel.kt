/*
 * Holds two payload-free one-off events that the delete confirmation dialog observes, one for
 * confirm and one for cancel.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.UnitLiveEvent

class ConfirmDeleteReportViewModel : BaseLdViewModel() {
    @JvmField val confirmEvent = UnitLiveEvent()
    @JvmField val cancelEvent = UnitLiveEvent()
}
