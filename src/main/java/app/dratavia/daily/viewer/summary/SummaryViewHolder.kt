/*
 * Holds a bound add-log row whose item turns one permission flag, false by default, into a view
 * visibility value.
 */
package app.dratavia.daily.viewer.summary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.AddLogBaseBinding

class SummaryViewHolder(val binding: AddLogBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    data class PermissionItem(val hasConversationSetPermission: Boolean = false) : ReportItem() {
        /**
         * The view is shown only with the permission; otherwise it is GONE and takes no layout
         * space.
         */
        val visibility = if (hasConversationSetPermission) View.VISIBLE else View.GONE
    }
}
