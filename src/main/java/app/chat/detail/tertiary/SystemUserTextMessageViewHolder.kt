/*
 * Creates the view holder for a system-user text message and handles long presses on its title
 * text. A long press sends the bound item's id to the callback and sets a flag. The touch listener
 * reads that flag to consume the next finger lift, which keeps the press from also acting as a
 * tap.
 */
package app.chat.detail.tertiary

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.BaseMessageBinding
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

class SystemUserTextMessageViewHolder private constructor(@JvmField val binding: BaseMessageBinding) :
	RecyclerView.ViewHolder(binding.root) {
	companion object Factory {
		fun create(
			inflater: LayoutInflater,
			parent: ViewGroup,
			attachToRoot: Boolean,
			onLongClickMessageListener: (ChatMessageId) -> Unit
		): SystemUserTextMessageViewHolder {
			val binding: BaseMessageBinding = BaseMessageBinding.inflate(
				inflater,
				parent,
				attachToRoot
			)
			val holder = SystemUserTextMessageViewHolder(binding)
			// Shared between both listeners so the touch that ends a long click is not handled as a tap
			var isLongClicked = false
			holder.binding.titleText.setOnLongClickListener {
				isLongClicked = true
				// Nothing is reported while no item is bound.
				holder.binding.item?.let { onLongClickMessageListener(it.id) }
				true
			}
			holder.binding.titleText.setOnTouchListener { _, event ->
				if (event.action == MotionEvent.ACTION_DOWN) isLongClicked = false
				if (event.action == MotionEvent.ACTION_UP && isLongClicked) {
					isLongClicked = false
					true
				} else {
					false
				}
			}
			return holder
		}
	}
}
