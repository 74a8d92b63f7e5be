/*
 * Holds a single-button row and its item, which carries a label resource and a changeable enabled
 * state.
 */
package app.report.reportButton

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.SingleButtonBinding

class ReportButtonViewHolder(val binding: SingleButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the label and the starting flag count for equality, so changing currentlyEnabled later
     * leaves equals unchanged.
     */
    data class ReportButtonItem(
        @StringRes val reportButtonStringRes: Int, // ボタンの文字列リソースID
        private val _reportButtonEnabled: Boolean // ボタンを有効化しているかどうか
    ) : ReportItem() {
        // 現時点でのボタンの有効化状況
        var currentlyEnabled: Boolean = _reportButtonEnabled
    }
}
