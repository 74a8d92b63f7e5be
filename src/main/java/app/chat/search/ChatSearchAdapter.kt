/*
 * RecyclerView adapter for chat search results that also supplies sticky date headers. ListAdapter
 * diffs submitted lists by message id and equality. getItemViewType maps each message class to a
 * code that onCreateViewHolder turns into the matching holder, and onBindViewHolder binds it.
 * getHeaderId lazily gives each distinct Tokyo calendar date a header id in dateHeaderPositions,
 * which bindHolder reads to fill the date border.
 */
package app.chat.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.dateborder.DateBorderViewHolder
import app.chat.dateborder.DateBorderViewModel
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.primary.IncomingTextViewHolder
import app.chat.detail.secondary.OutgoingTextMessageViewHolder
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewHolder
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import app.chat.message.BaseChatMessage
import app.ui.stickyheader.SectionHeaderAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

class ChatSearchAdapter(context: Context, onLongClickMessageListener: (ChatMessageId) -> Unit) :
        ListAdapter<BaseChatMessage, RecyclerView.ViewHolder>(diffCallback),
        SectionHeaderAdapter<RecyclerView.ViewHolder> {

    companion object {
        /**
         * Shared by all instances. Rows match by id, and a row redraws only when equals reports a
         * change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BaseChatMessage>() {
            override fun areItemsTheSame(oldItem: BaseChatMessage, newItem: BaseChatMessage): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BaseChatMessage, newItem: BaseChatMessage): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Passed to every message holder created, so a long press reports that row's message id.
     */
    val longClickListener = onLongClickMessageListener

    /**
     * Created once from the constructor context and reused for every inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns the same id for every message on one date. The date is taken in the Asia/Tokyo zone,
     * so a message stored just before midnight UTC can fall on the next Tokyo day.
     */
    override fun getHeaderId(position: Int): Int {
        val date = currentList[position].createdAt
        val createdAtLocalDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply {
            time = date
        }.let {
            // Calendar months start at 0, so 1 is added to get the 1–12 value LocalDate expects.
            LocalDate.of(
                    it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH) + 1,
                    it.get(Calendar.DAY_OF_MONTH))
        }

        // look up previous local date data
        val localDateHeaderId = dateHeaderPositions.filterValues { it == createdAtLocalDate }.keys.firstOrNull()

        // Ids are given in the order dates are first seen: the first date gets 0, the next new
        // date gets 1, and so on. Finding an existing date scans every entry.
        return if (localDateHeaderId == null) {
            // associate new local date header with position
            val newDateHeaderId = dateHeaderPositions.size
            dateHeaderPositions[newDateHeaderId] = createdAtLocalDate
            newDateHeaderId
        } else {
            localDateHeaderId
        }
    }

    /**
     * Keys are header ids from getHeaderId, not adapter positions. Nothing in this class clears
     * the map, so ids persist across list submissions.
     */
    val dateHeaderPositions = HashMap<Int, LocalDate>()

    override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every sticky header uses the date border layout.
        return DateBorderViewHolder.inflate(inflater, parent, false)
    }

    /**
     * Reads the date stored under the given key. If there is none, the holder keeps whatever it
     * showed before.
     */
    override fun bindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dateBorderViewHolder = (holder as DateBorderViewHolder)
        dateHeaderPositions[position]?.let {
            // The date is shown with a four-digit year and a month and day without zero padding.
            dateBorderViewHolder.binding.setStatus(DateBorderViewModel(it.format(
                    DateTimeFormatter.ofPattern("yyyy/M/d"))))
            dateBorderViewHolder.binding.executePendingBindings()
        }
    }

    /**
     * The codes 1, 4 and 7 must match those in onCreateViewHolder. Any other message class throws,
     * which fails the whole list.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is OutgoingTextMessageViewModel -> 1
        is IncomingTextMessage -> 4
        is SystemUserTextMessageViewModel -> 7
        else -> throw IllegalArgumentException("not implemented view model type")
    }

    /**
     * The holder's class decides the cast, so an item whose class disagrees with its holder throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is OutgoingTextMessageViewHolder -> {
                holder.binding.viewModel = item as OutgoingTextMessageViewModel
                holder.binding.executePendingBindings()
            }
            is IncomingTextViewHolder -> {
                holder.binding.item = item as IncomingTextMessage
                holder.binding.executePendingBindings()
            }
            is SystemUserTextMessageViewHolder -> {
                holder.binding.item = item as SystemUserTextMessageViewModel
                holder.binding.executePendingBindings()
            }
            else -> {
                throw IllegalArgumentException(
                        "not implemented view holder type ")
            }
        }
    }

    /**
     * Turns a view type code back into its holder and gives every holder the long-click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OutgoingTextMessageViewHolder.Factory.create(inflater, parent, false, longClickListener)
            4 -> IncomingTextViewHolder.Factory.create(inflater, parent, false, longClickListener)
            7 -> SystemUserTextMessageViewHolder.Factory.create(inflater, parent, false, longClickListener)
            else -> throw IllegalArgumentException("not implemented view holder type : $viewType")
        }
    }
}
