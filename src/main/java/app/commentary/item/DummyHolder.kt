/*
 * Wraps an inflated data-bound layout in a RecyclerView view holder, and pairs it with a DummyItem
 * that carries no data so that a list can hold a blank entry.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView

import app.databinding.EmptyBaseBinding

class DummyHolder(binding: EmptyBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 空要素
     * @param dummy ダミー
     */
    data class DummyItem(
        val dummy: Unit = Unit
    ) : CompositionItem()

    companion object {
        /**
         * attachToRoot goes unchanged to DataBindingUtil.inflate, along with the parent.
         */
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            DummyHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_spacer_composition_part, parent, attachToRoot))
    }
}
