/*
 * Holds the FrameTextBinding of a section header row and uses its root as the item view.
 */
package app.training.review.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameTextBinding

class TorveRiaSectionViewHolder(
    val binding: FrameTextBinding
) : RecyclerView.ViewHolder(binding.root)
