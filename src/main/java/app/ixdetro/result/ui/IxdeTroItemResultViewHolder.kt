/*
 * Holder for one result row; it keeps the data binding so the adapter can rebind it.
 */
package app.ixdetro.result.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardBinding

internal class IxdeTroItemResultViewHolder(val binding: BaseCardBinding) : RecyclerView.ViewHolder(binding.root)
