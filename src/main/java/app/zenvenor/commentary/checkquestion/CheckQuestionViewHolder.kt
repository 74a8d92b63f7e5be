package app.zenvenor.commentary.checkquestion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewZenveNorTrainingItemCommentaryCheckQuestionPagerItemBinding

/**
 * Keeps the binding so the adapter can set the page text without looking up views.
 */
class CheckQuestionViewHolder(
    val binding: ViewZenveNorTrainingItemCommentaryCheckQuestionPagerItemBinding,
) : RecyclerView.ViewHolder(binding.root)
