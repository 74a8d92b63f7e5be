/*
 * ViewHolder that keeps its CampaignBaseBinding so the adapter can rebind the row directly.
 */
package app.valnebex

import androidx.recyclerview.widget.RecyclerView
import app.banner.binding.CampaignBaseBinding

class ValneBexViewHolder(@JvmField val binding: CampaignBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
