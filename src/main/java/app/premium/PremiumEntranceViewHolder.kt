/*
 * RecyclerView holder rooted at the binding's container layout, exposing the binding to the
 * adapter.
 */
package app.premium

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemViewHolder

internal class PremiumEntranceViewHolder(val binding: ItemViewHolder) : RecyclerView.ViewHolder(binding.containerLayout)
