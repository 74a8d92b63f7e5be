/*
 * Holds one sub-item row's binding so the adapter can reach its views.
 */
package app.zenvenor.commentary.subitem

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZenveNorTrainingBinding

class ZenveNorCommentarySubItemViewHolder(val binding: ZenveNorTrainingBinding) : RecyclerView.ViewHolder(binding.root)
