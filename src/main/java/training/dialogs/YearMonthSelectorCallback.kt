package training.dialogs

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorDialog

/**
 * 年月選択画面コールバック
 */
interface YearMonthSelectorCallback : ScreenEvent {
    /**
     * 年月選択時の処理
     *
     * @param dialog 年月選択ダイアログ
     */
    fun onYearMonthSelected(dialog: YearMonthSelectorDialog)
}
