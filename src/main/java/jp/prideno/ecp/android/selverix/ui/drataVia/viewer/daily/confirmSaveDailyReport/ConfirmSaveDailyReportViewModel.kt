package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport

import androidx.lifecycle.ViewModel
import app.ui.observer.UnitLiveEvent

/**
 * Events of the save confirmation: okEvent when the report is to be saved, cancelEvent otherwise.
 */
class ConfirmSaveDailyReportViewModel : ViewModel() {
    @JvmField val okEvent = UnitLiveEvent()
    @JvmField val cancelEvent = UnitLiveEvent()
}
