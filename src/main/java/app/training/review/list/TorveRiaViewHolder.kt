/*
 * Holds the inflated review-row binding so the adapter can fill and wire its views.
 */
package app.training.review.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTorveRiaItemBinding

class TorveRiaViewHolder(internal val binding: ViewTorveRiaItemBinding) :
    RecyclerView.ViewHolder(binding.root)
