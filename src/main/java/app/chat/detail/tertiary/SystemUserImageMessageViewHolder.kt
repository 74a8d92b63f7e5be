package app.chat.detail.tertiary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ChatMessageFooterBinding

/**
 * Image row built on the footer binding, with no listeners attached.
 */
class SystemUserImageMessageViewHolder(val binding: ChatMessageFooterBinding) : RecyclerView.ViewHolder(binding.root)
