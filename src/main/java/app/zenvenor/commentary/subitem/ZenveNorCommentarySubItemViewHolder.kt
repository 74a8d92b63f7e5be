package app.zenvenor.commentary.subitem

import androidx.recyclerview.widget.RecyclerView
import jp.studysapurienglish.everyday.databinding.ViewZenveNorTrainingItemCommentarySubItemBinding

/**
 * Exposes the binding so adapters can set variables and reach child views.
 */
class ZenveNorCommentarySubItemViewHolder(val binding: ViewZenveNorTrainingItemCommentarySubItemBinding) : RecyclerView.ViewHolder(binding.root)
