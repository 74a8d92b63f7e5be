/*
 * Holds a list row bound to a base layout, plus a placeholder item for it.
 */
package app.report.dummy

import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.SimpleLayoutBaseBinding

class DummyViewHolder(val binding: SimpleLayoutBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The single flag defaults to false, so items built without arguments compare equal.
     */
    data class DummyItem(
        val _dummy: Boolean = false
    ) : ReportItem()
}
