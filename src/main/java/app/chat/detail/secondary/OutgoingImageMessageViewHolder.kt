/*
 * Builds the view holder for an outgoing image message by inflating its layout through data
 * binding and wiring click handlers onto the avatar view. The factory creates the holder first and
 * then passes it to both listeners, so the holder must exist before they are attached.
 */
package app.chat.detail.secondary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.AbstractMessageItemBinding

class OutgoingImageMessageViewHolder(@JvmField val binding: AbstractMessageItemBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean,
            onLongClickMessageListener: (ChatMessageId) -> Unit,
            onClickImageListener: (String) -> Unit
        ): OutgoingImageMessageViewHolder {
            // Inflates view_outgoing_image_message; attachToRoot is passed through unchanged, so
            // the caller decides whether the view is added to parent.
            val binding = DataBindingUtil.inflate<AbstractMessageItemBinding>(inflater, R.layout.view_outgoing_image_message, parent, attachToRoot)
            val holder = OutgoingImageMessageViewHolder(binding)
            // The listeners read the bound item when the click happens, so a recycled holder reports its current message.
            binding.avatarView.setOnLongClickListener(MessageLongClickListener(holder, onLongClickMessageListener))
            // A long press and a tap on the same avatar view go to separate callbacks, with the
            // tap callback taking a String.
            binding.avatarView.setOnClickListener(ImageClickListener(holder, onClickImageListener))
            return holder
        }
    }
}
