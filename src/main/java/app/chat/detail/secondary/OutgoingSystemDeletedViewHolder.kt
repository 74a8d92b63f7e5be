/*
 * Creates the view holder for an outgoing message that was deleted, inflating
 * view_outgoing_system_deleted through data binding. No listeners are attached, so this factory
 * sets up no click handling for the row.
 */
package app.chat.detail.secondary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.AbstractTextItemBinding

class OutgoingSystemDeletedViewHolder(val binding: AbstractTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): OutgoingSystemDeletedViewHolder {
            // The binding type comes from the generic argument, so it must match the layout's
            // generated binding or the cast fails at assignment.
            val binding = DataBindingUtil.inflate<AbstractTextItemBinding>(inflater, R.layout.view_outgoing_system_deleted, parent, attachToRoot)
            return OutgoingSystemDeletedViewHolder(binding)
        }
    }
}
