package app.chat.detail.primary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.IncomingImageContentBinding

/**
 * Wraps the binding; binding.root becomes this holder's itemView.
 */
class OutgoingMessageViewHolder(
    @JvmField val binding: IncomingImageContentBinding // Data Binding object to set data from items
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean,
            onLongClickMessageListener: (ChatMessageId) -> Unit,
            onClickImageListener: (String) -> Unit
        ): OutgoingMessageViewHolder {
            val binding = DataBindingUtil.inflate<IncomingImageContentBinding>(inflater, R.layout.view_incoming_image_message, parent, attachToRoot)
            val holder = OutgoingMessageViewHolder(binding)
            // The listeners read the bound item when the click happens, so a recycled holder reports its current message.
            binding.maskedImageView.setOnLongClickListener(MessageLongClickListener(holder, onLongClickMessageListener))
            binding.maskedImageView.setOnClickListener(ImageClickListener(holder, onClickImageListener))
            return holder
        }
    }
}
