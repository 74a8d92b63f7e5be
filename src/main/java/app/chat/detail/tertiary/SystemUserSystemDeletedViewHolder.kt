/*
 * Creates the view holder for a deleted message from the system user by inflating
 * view_system_user_system_deleted through data binding, with no listeners attached.
 */
package app.chat.detail.tertiary

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import app.chat.binding.BaseIconRowBinding

class SystemUserSystemDeletedViewHolder(val binding: BaseIconRowBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): SystemUserSystemDeletedViewHolder {
            // attachToRoot is forwarded unchanged to the inflater.
            val binding = DataBindingUtil.inflate<BaseIconRowBinding>(inflater, R.layout.view_system_user_system_deleted, parent, attachToRoot)
            return SystemUserSystemDeletedViewHolder(binding)
        }
    }
}
