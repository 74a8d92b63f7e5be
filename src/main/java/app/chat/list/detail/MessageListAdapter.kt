/*
 * Feeds a RecyclerView with chat messages, choosing one of nine view holder kinds from each item's
 * runtime class and filling it through data binding. The three image kinds also load their picture
 * with Picasso behind a blank placeholder sized to the image. The adapter also acts as a sticky
 * section header source. getHeaderId maps each item's Tokyo calendar day to a section id and
 * records it in dateByPosition, and bindHolder later reads that map to draw the date border. A
 * section can only show its date after getHeaderId has recorded that day. List updates are diffed
 * through ItemDiffCallback.
 */
package app.chat.list.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.dateborder.DateBorderViewHolder
import app.chat.dateborder.DateBorderViewModel
import app.chat.detail.primary.IncomingImageMessage
import app.chat.detail.primary.IncomingImageViewHolder
import app.chat.detail.primary.IncomingSystemDeletedMessage
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.primary.IncomingTextViewHolder
import app.chat.detail.primary.OutgoingMessageViewHolder
import app.chat.detail.secondary.OutgoingImageMessageViewHolder
import app.chat.detail.secondary.OutgoingImageMessageViewModel
import app.chat.detail.secondary.OutgoingSystemDeletedViewHolder
import app.chat.detail.secondary.OutgoingSystemDeletedViewModel
import app.chat.detail.secondary.OutgoingTextMessageViewHolder
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.detail.tertiary.SystemUserImageMessageViewHolder
import app.chat.detail.tertiary.SystemUserImageMessageViewModel
import app.chat.detail.tertiary.SystemUserSystemDeletedViewHolder
import app.chat.detail.tertiary.SystemUserSystemDeletedViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewHolder
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import app.chat.message.BaseChatMessage
import app.picasso.PicassoSingleton
import app.ui.diff.ItemDiffCallback
import app.ui.stickyheader.SectionHeaderAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import kotlin.math.min

/**
 * The context is used only to obtain a LayoutInflater. The image-click lambda takes a String and
 * the long-click lambda takes a ChatMessageId; both are handed to holders in onCreateViewHolder
 * rather than called here.
 */
class MessageListAdapter(
    context: Context,
    onClickImageListener: (String) -> Unit,
    onLongClickMessageListener: (ChatMessageId) -> Unit
) :
    ListAdapter<BaseChatMessage, RecyclerView.ViewHolder>(ItemDiffCallback()),
    SectionHeaderAdapter<DateBorderViewHolder> {
    /**
     * Created once and shared by every message holder and date header this adapter inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * Maps a section id to the Tokyo-local day it stands for. getHeaderId assigns ids as the map
     * size at insertion, so keys run 0, 1, 2 with no gaps. No method here removes entries, so a
     * day keeps its id across list submissions.
     */
    private val dateByPosition = HashMap<Int, LocalDate>()
    private val onImageClickListener = onClickImageListener
    private val onMessageLongClickListener = onLongClickMessageListener
    /**
     * Passes attachToParent false, so the returned header view is not yet added to parent.
     */
    override fun createHolder(parent: ViewGroup): DateBorderViewHolder {
        return DateBorderViewHolder.inflate(inflater, parent, false)
    }

    /**
     * Looks up the day stored for this section; if getHeaderId has not recorded one, the holder is
     * left unchanged. The date is shown as year/month/day, with month and day unpadded.
     */
    override fun bindHolder(viewHolder: DateBorderViewHolder, section: Int) {
        dateByPosition[section]?.let { date ->
            viewHolder.binding.status =
                DateBorderViewModel(date.format(DateTimeFormatter.ofPattern("yyyy/M/d")))
            // Applies the new status immediately rather than on the next frame, so a reused header
            // never shows its previous date when drawn.
            viewHolder.binding.executePendingBindings()
        }

    }

    /**
     * Returns the section id for an item's day, creating the next id the first time a day is seen.
     * Example: with an empty map, an item from day A gets 0 (map size 0) and an item from day B
     * gets 1. A later item from day A finds the existing entry and gets 0 again.
     */
    override fun getHeaderId(position: Int): Int {
        val item = getItem(position)
        // Days are cut in Asia/Tokyo time whatever the device zone. A message created at 20:00 UTC
        // counts as 05:00 the next day, so it lands in that day's section.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        calendar.time = item.createdAt
        // Calendar.MONTH is zero-based while LocalDate expects 1 to 12, hence the +1.
        val date = LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Scans the whole map on each call. Because a day is inserted only when no entry matches,
        // each day appears under exactly one key, so at most one key can match.
        var validPosition: Int = dateByPosition.filter {
            it.value == date
        }.keys.firstOrNull() ?: run {
            // Using the current size as the new key keeps keys contiguous; this depends on nothing
            // ever being removed from the map.
            val lastKey = dateByPosition.size
            dateByPosition[lastKey] = date
            lastKey
        }

        return validPosition

    }

    /**
     * Picks the view type from the item's runtime class, and any BaseChatMessage subclass not
     * listed here throws. A new message kind therefore needs a constant, a branch here, a creation
     * branch and a bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val viewModel = getItem(position)) {
            is OutgoingTextMessageViewModel -> VIEW_TYPE_OUTGOING_TEXT
            is OutgoingImageMessageViewModel -> VIEW_TYPE_OUTGOING_IMAGE
            is OutgoingSystemDeletedViewModel -> VIEW_TYPE_OUTGOING_SYSTEM_DELETED
            is IncomingTextMessage -> VIEW_TYPE_INCOMING_TEXT
            is IncomingImageMessage -> VIEW_TYPE_INCOMING_IMAGE
            is IncomingSystemDeletedMessage -> VIEW_TYPE_INCOMING_SYSTEM_DELETED
            is SystemUserTextMessageViewModel -> VIEW_TYPE_SYSTEM_USER_TEXT
            is SystemUserImageMessageViewModel -> VIEW_TYPE_SYSTEM_USER_IMAGE
            is SystemUserSystemDeletedViewModel -> VIEW_TYPE_SYSTEM_USER_SYSTEM_DELETED
            else -> throw IllegalArgumentException("not implemented view model type")
        }
    }

    /**
     * Dispatches on the holder's class and casts the item to the model that holder expects. The
     * pairing must match the one set up by getItemViewType and onCreateViewHolder, or the cast
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is OutgoingTextMessageViewHolder -> {
                holder.binding.viewModel =item as OutgoingTextMessageViewModel
                // Forces the binding to apply now, so a recycled holder shows the new item
                // straight away.
                holder.binding.executePendingBindings()
            }
            is OutgoingImageMessageViewHolder -> {
                holder.binding.setItem(item as OutgoingImageMessageViewModel)
                holder.binding.executePendingBindings()
                // Fits the image's own width and height into the max-width by max-height box while
                // keeping its aspect ratio. Example: a 600 by 400 px box and a 1200 by 600 image
                // give scale min(0.5, 0.667) = 0.5, so the placeholder is 600 by 300. A 300 by 200
                // image gets scale 2 and grows to 600 by 400.
                item.also {
                    // 画像サイズに合わせたプレースホルダーを表示しつつ、Picassoで画像を読み込む
                    val scale = min(
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width)
                            .toFloat() / it.width,
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height)
                            .toFloat() / it.height
                    )
                    // A newly created bitmap is fully transparent, so the placeholder draws
                    // nothing but reserves the scaled size while the download runs. ARGB_4444 uses
                    // two bytes per pixel. createBitmap requires both sizes to be at least one
                    // after truncation to Int.
                    val bmp = Bitmap
                        .createBitmap(
                            (it.width * scale).toInt(),
                            (it.height * scale).toInt(),
                            Bitmap.Config.ARGB_4444
                        )
                    val placeholderDrawable: Drawable =
                        BitmapDrawable(holder.itemView.context.resources, bmp)
                    // resizeDimen supplies the box that centerInside fits the loaded image into,
                    // matching the placeholder's scaling. This branch draws into avatarView, while
                    // the other two image branches use maskedImageView.
                    PicassoSingleton.getPicasso(holder.binding.root.context)
                        .load(it.url)
                        .placeholder(placeholderDrawable)
                        .centerInside()
                        .resizeDimen(
                            R.dimen.chat__message_image_max_width,
                            R.dimen.chat__message_image_max_height
                        )
                        .into(holder.binding.avatarView)
                }


            }
            is OutgoingSystemDeletedViewHolder -> {
                holder.binding.setItem(item as OutgoingSystemDeletedViewModel)
                holder.binding.executePendingBindings()
            }
            is IncomingTextViewHolder -> {
                holder.binding.setItem(item as IncomingTextMessage)
                holder.binding.executePendingBindings()
            }
            is OutgoingMessageViewHolder -> {
                // OutgoingMessageViewHolder is the holder created for VIEW_TYPE_INCOMING_IMAGE, so
                // it is bound with IncomingImageMessage; the image steps below repeat the sizing
                // and loading above.
                holder.binding.setItem(item as IncomingImageMessage)
                holder.binding.executePendingBindings()
                item.also {
                    // 画像サイズに合わせたプレースホルダーを表示しつつ、Picassoで画像を読み込む
                    val scale = min(
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width)
                            .toFloat() / it.width,
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height)
                            .toFloat() / it.height
                    )
                    val bmp = Bitmap
                        .createBitmap(
                            (it.width * scale).toInt(),
                            (it.height * scale).toInt(),
                            Bitmap.Config.ARGB_4444
                        )
                    val placeholderDrawable: Drawable =
                        BitmapDrawable(holder.itemView.context.resources, bmp)
                    PicassoSingleton.getPicasso(holder.binding.root.context)
                        .load(it.url)
                        .placeholder(placeholderDrawable)
                        .centerInside()
                        .resizeDimen(
                            R.dimen.chat__message_image_max_width,
                            R.dimen.chat__message_image_max_height
                        )
                        .into(holder.binding.maskedImageView)
                }
            }
            is IncomingImageViewHolder -> {
                // IncomingImageViewHolder is the holder created for
                // VIEW_TYPE_INCOMING_SYSTEM_DELETED, so it receives IncomingSystemDeletedMessage
                // and loads no image.
                holder.binding.setItem(item as IncomingSystemDeletedMessage)
                holder.binding.executePendingBindings()
            }
            is SystemUserTextMessageViewHolder -> {
                holder.binding.setItem(item as SystemUserTextMessageViewModel)
                holder.binding.executePendingBindings()
            }
            is SystemUserImageMessageViewHolder -> {
                holder.binding.setItem(item as SystemUserImageMessageViewModel)
                holder.binding.executePendingBindings()
                // Uses the same placeholder sizing and Picasso load as the outgoing image branch,
                // this time for system-user images.
                item.also {
                    // 画像サイズに合わせたプレースホルダーを表示しつつ、Picassoで画像を読み込む
                    val scale = min(
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width)
                            .toFloat() / it.width,
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height)
                            .toFloat() / it.height
                    )
                    val bmp = Bitmap
                        .createBitmap(
                            (it.width * scale).toInt(),
                            (it.height * scale).toInt(),
                            Bitmap.Config.ARGB_4444
                        )
                    val placeholderDrawable: Drawable =
                        BitmapDrawable(holder.itemView.context.resources, bmp)
                    PicassoSingleton.getPicasso(holder.binding.root.context)
                        .load(it.url)
                        .placeholder(placeholderDrawable)
                        .centerInside()
                        .resizeDimen(
                            R.dimen.chat__message_image_max_width,
                            R.dimen.chat__message_image_max_height
                        )
                        .into(holder.binding.maskedImageView)
                }
            }
            is SystemUserSystemDeletedViewHolder -> {
                holder.binding.setItem(item as SystemUserSystemDeletedViewModel)
                holder.binding.executePendingBindings()
            }
            else -> throw IllegalArgumentException("not implemented view holder type ")
        }
    }

    /**
     * Maps each view type constant to its holder, always with attachToParent false because
     * RecyclerView adds the view itself. Text and image holders get the long-click lambda, image
     * holders also get the image-click lambda, and deleted-message holders get neither.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_OUTGOING_TEXT -> {
                OutgoingTextMessageViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener
                )
            }
            VIEW_TYPE_OUTGOING_IMAGE -> {
                OutgoingImageMessageViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener,
                    onImageClickListener
                )
            }
            VIEW_TYPE_OUTGOING_SYSTEM_DELETED -> {
                OutgoingSystemDeletedViewHolder.create(
                    inflater,
                    parent,
                    false
                )
            }
            VIEW_TYPE_INCOMING_TEXT -> {
                IncomingTextViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener
                )
            }
            VIEW_TYPE_INCOMING_IMAGE -> {
                // Incoming images use OutgoingMessageViewHolder, and the bind branch in
                // onBindViewHolder depends on exactly this pairing.
                OutgoingMessageViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener,
                    onImageClickListener
                )
            }
            VIEW_TYPE_INCOMING_SYSTEM_DELETED -> {
                // Incoming deleted messages use IncomingImageViewHolder, which its bind branch
                // matches.
                IncomingImageViewHolder.create(
                    inflater,
                    parent,
                    false
                )
            }
            VIEW_TYPE_SYSTEM_USER_TEXT -> {
                SystemUserTextMessageViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener
                )
            }
            VIEW_TYPE_SYSTEM_USER_IMAGE -> {
                SystemUserImageMessageViewHolder.create(
                    inflater,
                    parent,
                    false,
                    onMessageLongClickListener,
                    onImageClickListener
                )
            }
            VIEW_TYPE_SYSTEM_USER_SYSTEM_DELETED -> {
                SystemUserSystemDeletedViewHolder.create(
                    inflater,
                    parent,
                    false
                )
            }
            else -> throw IllegalArgumentException("not implemented view holder type : $viewType")
        }
    }

    /**
     * These values only need to be distinct: getItemViewType produces them and onCreateViewHolder
     * consumes them.
     */
    companion object {
        private const val VIEW_TYPE_OUTGOING_TEXT = 1
        private const val VIEW_TYPE_OUTGOING_IMAGE = 2
        private const val VIEW_TYPE_OUTGOING_SYSTEM_DELETED = 3
        private const val VIEW_TYPE_INCOMING_TEXT = 4
        private const val VIEW_TYPE_INCOMING_IMAGE = 5
        private const val VIEW_TYPE_INCOMING_SYSTEM_DELETED = 6
        private const val VIEW_TYPE_SYSTEM_USER_TEXT = 7
        private const val VIEW_TYPE_SYSTEM_USER_IMAGE = 8
        private const val VIEW_TYPE_SYSTEM_USER_SYSTEM_DELETED = 9
    }

}
