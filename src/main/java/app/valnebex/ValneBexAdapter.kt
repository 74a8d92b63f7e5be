/*
 * RecyclerView ListAdapter that inflates view_family_app through data binding, sets each
 * ValneBexItem as the row's view model, and sends row clicks to onClickApp. Row diffing on
 * submitted lists goes through ItemDiffCallback.
 */
package app.valnebex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.banner.binding.CampaignBaseBinding
import androidx.databinding.DataBindingUtil
import jp.studysapurienglish.everyday.R
import app.ui.diff.ItemDiffCallback
import androidx.recyclerview.widget.ListAdapter

class ValneBexAdapter(
    private val onClickApp: (item: ValneBexItem) -> Unit
) : ListAdapter<ValneBexItem, ValneBexViewHolder>(ItemDiffCallback<ValneBexItem>()) {

    override fun onBindViewHolder(holder: ValneBexViewHolder, position: Int) {
        holder.binding.also {
            it.setViewModel(getItem(position))
            // Applies the new view model now instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValneBexViewHolder {
        val binding =
            DataBindingUtil.inflate<CampaignBaseBinding>(LayoutInflater.from(parent.context), R.layout.view_family_app, parent, false)
        return ValneBexViewHolder(binding).apply {
            // The listener is attached once per holder when it is created, not on each bind, and
            // is given the holder and the click callback.
            binding.root.setOnClickListener(OpenAppClickListener(this, onClickApp))
        }
    }
}
