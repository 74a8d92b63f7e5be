/*
 * Builds a holder for an incoming text row whose title view handles long presses. create inflates
 * the row binding and then attaches a long-click listener and a touch listener to titleText. Both
 * listeners share one BooleanRef. The long-click listener also receives the holder and the
 * callback that takes a ChatMessageId.
 */
package app.chat.detail.primary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.BaseRowBinding
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import kotlin.jvm.internal.Ref

class IncomingTextViewHolder(
    @JvmField val binding: BaseRowBinding, // Data Binding object to set data from items
): RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean,
            onLongClickMessageListener: (ChatMessageId) -> Unit
        ): IncomingTextViewHolder {
            val binding = BaseRowBinding.inflate(inflater, parent, attachToRoot)
            return IncomingTextViewHolder(binding).apply {
                // A new flag is made for each created holder, so only that holder's two listeners
                // share it.
                val longClickFlag = Ref.BooleanRef() // A flag to determine if LongClick occurred
                this.binding.titleText.setOnLongClickListener(
                    LongClickSelectionListener(longClickFlag, this, onLongClickMessageListener)
                )
                this.binding.titleText.setOnTouchListener(
                    TouchLongClickGuard(longClickFlag)
                )
            }
        }
    }
}
