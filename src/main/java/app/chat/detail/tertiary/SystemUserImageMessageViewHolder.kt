/*
 * Builds the view holder for an image message from the system user, inflating its layout through
 * data binding and attaching long-click and click listeners to the masked image view. The holder
 * is created before the listeners, since each listener is given the holder itself.
 */
package app.chat.detail.tertiary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.ChatMessageFooterBinding

class SystemUserImageMessageViewHolder(@JvmField val binding: ChatMessageFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean,
            onLongClickMessageListener: (ChatMessageId) -> Unit,
            onClickImageListener: (String) -> Unit
        ): SystemUserImageMessageViewHolder {
            // Inflates view_system_user_image_message; attachToRoot is passed through unchanged,
            // so the caller decides whether the view joins parent.
            val binding = DataBindingUtil.inflate<ChatMessageFooterBinding>(inflater, R.layout.view_system_user_image_message, parent, attachToRoot)
            val holder = SystemUserImageMessageViewHolder(binding)
            // The listeners read the bound item when the click happens, so a recycled holder reports its current message.
            binding.maskedImageView.setOnLongClickListener(MessageLongClickListener(holder, onLongClickMessageListener))
            // A long press and a tap on the same view go to separate callbacks.
            binding.maskedImageView.setOnClickListener(ImageClickListener(holder, onClickImageListener))
            return holder
        }
    }
}
