package app.section.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewPair

/**
 * The row view is binding.root, and the adapter writes text to binding.second.
 */
class SectionViewHolder(
    val binding: TextViewPair,
) : RecyclerView.ViewHolder(binding.root)
