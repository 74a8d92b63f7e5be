package app.section.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewPair

/**
 * The row view is binding.container, and the adapter writes text to binding.textView.
 */
class SectionViewHolder(
    val binding: TextViewPair,
) : RecyclerView.ViewHolder(binding.container)
