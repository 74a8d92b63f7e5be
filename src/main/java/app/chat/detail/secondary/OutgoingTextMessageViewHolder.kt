/*
 * Creates the view holder for an outgoing text message and handles long presses on its title view.
 * A long press reports the bound view model's id, and a touch listener then swallows the matching
 * finger lift so the press does not also count as a tap. Both listeners share one local flag,
 * captured separately for each holder.
 */
package app.chat.detail.secondary

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ChatMessageItemBinding
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

class OutgoingTextMessageViewHolder private constructor(@JvmField val binding: ChatMessageItemBinding) :
	RecyclerView.ViewHolder(binding.root) {
	companion object Factory {
		fun create(
			inflater: LayoutInflater,
			parent: ViewGroup,
			attachToRoot: Boolean,
			onLongClickMessageListener: (ChatMessageId) -> Unit
		): OutgoingTextMessageViewHolder {
			val binding: ChatMessageItemBinding = ChatMessageItemBinding.inflate(
				inflater,
				parent,
				attachToRoot
			)
			val holder = OutgoingTextMessageViewHolder(binding)
			// Shared between both listeners so the touch that ends a long click is not handled as a tap
			var isLongClicked = false
			holder.binding.titleView.setOnLongClickListener {
				isLongClicked = true
				// Nothing is reported while no view model is bound.
				holder.binding.viewModel?.let { onLongClickMessageListener(it.id) }
				true
			}
			holder.binding.titleView.setOnTouchListener { _, event ->
				if (event.action == MotionEvent.ACTION_CANCEL) isLongClicked = false
				if (event.action == MotionEvent.ACTION_UP && isLongClicked) {
					isLongClicked = false
					// Returning true consumes the lift, so the view's own tap handling does not
					// run.
					true
				} else {
					false
				}
			}
			return holder
		}
	}
}
