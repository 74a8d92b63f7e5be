/*
 * Wraps an inflated chat status binding in a RecyclerView view holder. The constructor is private,
 * so the companion inflate is the only way to build one.
 */
package app.chat.dateborder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AbstractChatMessageStatusBinding

class DateBorderViewHolder private constructor(
    val binding: AbstractChatMessageStatusBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): DateBorderViewHolder {
            val binding = AbstractChatMessageStatusBinding.inflate(
                inflater,
                parent,
                attachToRoot
            )
            // The holder's itemView is the binding root, so the holder and its binding share one
            // view tree.
            return DateBorderViewHolder(binding = binding)
        }
    }
}
