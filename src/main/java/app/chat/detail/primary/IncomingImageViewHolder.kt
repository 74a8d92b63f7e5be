/*
 * Wraps an inflated data-binding row in a RecyclerView holder, using the binding's root as the
 * item view. The companion's create inflates the layout through DataBindingUtil and hands the
 * binding to the constructor; no listeners are attached.
 */
package app.chat.detail.primary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.ItemBindingBase

class IncomingImageViewHolder(
    val binding: ItemBindingBase // Data Binding object to set data from items
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): IncomingImageViewHolder {
            // attachToRoot goes straight to the inflater; RecyclerView adds item views itself, so
            // callers normally pass false.
            val binding = DataBindingUtil.inflate<ItemBindingBase>(inflater, R.layout.view_incoming_system_deleted, parent, attachToRoot)
            return IncomingImageViewHolder(binding)
        }
    }
}
