/*
 * Holds the inflated description text binding. Its root becomes the item view, and the adapter
 * sets its stringValue.
 */
package app.zenvenor.commentary.checkquestion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DescriptionTextBinding

class CheckQuestionViewHolder(
    val binding: DescriptionTextBinding,
) : RecyclerView.ViewHolder(binding.root)
