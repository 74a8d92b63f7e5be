package app.valnebex

import androidx.recyclerview.widget.RecyclerView
import app.banner.binding.ViewValneBexBinding

/**
 * Keeps the binding so onBindViewHolder can set viewModel without looking up views.
 */
class ValneBexViewHolder(val binding: ViewValneBexBinding) :
    RecyclerView.ViewHolder(binding.q)
