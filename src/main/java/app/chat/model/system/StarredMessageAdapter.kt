/*
 * Feeds a RecyclerView list of starred chat messages, along with the sticky date headers above
 * them. ListAdapter diffs each submitted list of ChatStarMessageItem. getItemViewType turns each
 * item's view model subtype into a code from 1 to 6, and onCreateViewHolder inflates the matching
 * layout and wires its listeners to the three constructor callbacks. onBindViewHolder pushes the
 * item into the row's bindings and, for image rows, starts a Picasso load with a sized
 * placeholder. getHeaderId and bindHolder share dateByPosition: getHeaderId gives each distinct
 * Tokyo calendar date a small integer id, and bindHolder reads that date back to label the header,
 * so a header can only be labelled once its id has been handed out.
 */
package app.chat.model.system

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.AbstractIncomingMessageBinding
import app.chat.binding.AbstractOutgoingImageMessageBinding
import app.chat.binding.AbstractOutgoingTextMessageBinding
import app.chat.binding.AbstractChatMessageBinding
import app.chat.binding.ChatStarItemBinding
import app.chat.binding.SystemUserTextBinding
import app.ui.stickyheader.SectionHeaderAdapter
import app.chat.dateborder.DateBorderViewHolder
import app.chat.dateborder.DateBorderViewModel
import app.chat.detail.primary.IncomingImageMessage
import app.chat.detail.primary.IncomingTextMessage
import app.chat.detail.secondary.OutgoingImageMessageViewModel
import app.chat.detail.secondary.OutgoingTextMessageViewModel
import app.chat.detail.tertiary.SystemUserImageMessageViewModel
import app.chat.detail.tertiary.SystemUserTextMessageViewModel
import app.picasso.PicassoSingleton

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R

import kotlin.jvm.internal.Ref

/**
 * The three callbacks are never invoked directly in this class; each is passed into the listener
 * objects built in onCreateViewHolder, with a fresh set made for every created holder.
 */
class StarredMessageAdapter(
  context: Context,
  private val onClickImageListener: (url: String) -> Unit,
  private val onLongClickMessageListener: (chatMessageId: ChatMessageId) -> Unit,
  private val onClickDeleteCheck: (chatMessageId: ChatMessageId) -> Unit
) : androidx.recyclerview.widget.ListAdapter<ChatStarMessageItem, RecyclerView.ViewHolder>(DIFF_CALLBACK),
  SectionHeaderAdapter<DateBorderViewHolder> {

  companion object {
    private val DIFF_CALLBACK =
      object : androidx.recyclerview.widget.DiffUtil.ItemCallback<ChatStarMessageItem>() {
        // Any difference in the items, found by equals, marks the row as changed, so it is bound
        // again.
        override fun areContentsTheSame(oldItem: ChatStarMessageItem, newItem: ChatStarMessageItem): Boolean {
          return oldItem == newItem
        }

        // Rows match by view model id, so a starred message keeps its row when a new list is
        // submitted, even if other fields change.
        override fun areItemsTheSame(oldItem: ChatStarMessageItem, newItem: ChatStarMessageItem): Boolean {
          return oldItem.chatMessageViewModel.id == newItem.chatMessageViewModel.id
        }
      }
  }

  /**
   * Maps a header id to a calendar date. Keys are handed out as 0, 1, 2 and so on, in the order
   * getHeaderId first meets each date. Entries are only ever added in this class, so the map keeps
   * growing with each new distinct date it sees, across list submissions too.
   */
  private val dateByPosition = HashMap<Int, LocalDate>()
  /**
   * Built once from the constructor context and reused to inflate every row and header.
   */
  private val inflater = LayoutInflater.from(context)

  /**
   * 次のタイプによって、表示されるViewの内容を変える。
   *
   *
   * - 自分が書き込んだテキストメッセージ : 1
   * - 自分が書き込んだ画像メッセージ : 2
   * - 相手が書き込んだテキストメッセージ : 3
   * - 相手が書き込んだ画像メッセージ : 4
   * - システムユーザーのテキストメッセージ : 5
   * - システムユーザーの画像メッセージ : 6
   *
   */

  override fun getItemViewType(position: Int): Int {
    val m1 = getItem(position)
    // Only the view model's runtime class decides the code. An item with any other view model
    // subclass fails here with IllegalArgumentException, before any holder is made.
    return when (m1.chatMessageViewModel) {
      is OutgoingTextMessageViewModel -> 1
      is OutgoingImageMessageViewModel -> 2
      is IncomingTextMessage -> 3
      is IncomingImageMessage -> 4
      is SystemUserTextMessageViewModel -> 5
      is SystemUserImageMessageViewModel -> 6
      else -> throw IllegalArgumentException("not implemented view model type")
    }
  }


  /**
   * 次のタイプによって、表示されるViewHolderが変化する。
   *
   *
   * - 自分が書き込んだテキストメッセージ表示 : 1
   * - 自分が書き込んだ画像メッセージ表示 : 2
   * - 相手が書き込んだテキストメッセージ表示 : 3
   * - 相手が書き込んだ画像メッセージ表示 : 4
   * - システムユーザーのテキストメッセージ表示 : 5
   * - システムユーザーの画像メッセージ表示 : 6
   *
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Each branch inflates with attachToRoot false, since RecyclerView attaches the row itself.
    // Listeners are set once per holder here, not in onBindViewHolder. They receive the holder
    // itself rather than an item, so a recycled holder keeps the same listener objects for
    // whatever it is bound to next.
    return when (viewType) {
      1 -> {
        val outTxt = DataBindingUtil
          .inflate<AbstractOutgoingTextMessageBinding>(inflater, R.layout.view_starred_outgoing_text_message, parent, false)

        val outTxtViewHolder = OutgoingTextViewHolder(outTxt)

        // One mutable flag, starting false, is shared by the long-click listener and the touch
        // listener below, so each sees changes the other makes. Every new holder gets its own
        // flag.
        val doubleClick = Ref.BooleanRef()
        doubleClick.element = false
        outTxtViewHolder.binding.contentBinding.titleView.setOnLongClickListener(
          ChatStampLongClickListener(
            doubleClick,
            outTxtViewHolder,
            onLongClickMessageListener
          )

        )
        outTxtViewHolder.binding.contentBinding.titleView.setOnTouchListener(
          OutgoingTextLongClickTouchListener(
            doubleClick
          )
        )
        // Tapping the selection checkbox goes to onClickDeleteCheck, through a listener that holds
        // this holder.
        outTxtViewHolder.binding.checkBox.setOnClickListener(
          ChatStampDeleteClickListener(
            outTxtViewHolder,
            onClickDeleteCheck
          )
        )
        outTxtViewHolder
      }

      2 -> {
        val outImage = DataBindingUtil
          .inflate<AbstractOutgoingImageMessageBinding>(inflater, R.layout.view_starred_outgoing_image_message, parent, false)

        val outImageViewHolder = OutgoingImageViewHolder(outImage)



        val imageView = outImageViewHolder
          .binding
          .contentBinding
          .avatarView

        // On image rows the image view itself takes both the tap, which leads to
        // onClickImageListener, and the long press, which leads to onLongClickMessageListener. No
        // touch listener or shared flag is set here, unlike on the text rows.
        imageView.setOnClickListener(
          ChatPhraseImageClickListener(
            outImageViewHolder,
            onClickImageListener
          )
        )
        imageView.setOnLongClickListener(
          ChatPhraseLongClickListener(
            outImageViewHolder,
            onLongClickMessageListener
          )
        )
        // The delete checkbox is wired the same way as on every other row type.
        outImageViewHolder.binding.checkBox.setOnClickListener(
          ChatPhraseDeleteClickListener(
            outImageViewHolder,
            onClickDeleteCheck
          )
        )
        outImageViewHolder
      }

      3 -> {
        val incoming = DataBindingUtil
          .inflate<AbstractIncomingMessageBinding>(inflater, R.layout.view_starred_incoming_text_message, parent, false)

        val incomingViewHolder = IncomingTextViewHolder(incoming)

        // Uses the same shared-flag wiring as the outgoing text row, applied to titleText instead
        // of titleView.
        val doubleClick = Ref.BooleanRef()
        doubleClick.element = false
        incomingViewHolder
          .binding.contentBinding.titleText.setOnLongClickListener(
            ChatTextLongClickListener(
              doubleClick,
              incomingViewHolder,
              onLongClickMessageListener
            )
          )
        incomingViewHolder.binding.contentBinding.titleText.setOnTouchListener(
          LongClickTouchListener(
            doubleClick
          )
        )
        incomingViewHolder.binding.checkBox.setOnClickListener(
          ChatTextDeleteClickListener(
            incomingViewHolder,
            onClickDeleteCheck
          )
        )
        incomingViewHolder
      }

      4 -> {
        val incomingImage = DataBindingUtil
          .inflate<ChatStarItemBinding>(inflater, R.layout.view_starred_incoming_image_message, parent, false)

        val incomingImageViewHolder = IncomingImageViewHolder(incomingImage)

        // Incoming image rows use ChatStarItemBinding, and their clickable view sits in
        // itemBinding rather than in a contentBinding.
        val imageView = incomingImageViewHolder
          .binding
          .itemBinding
          .maskedImageView
        imageView
          .setOnClickListener(
            ChatMessageImageClickListener(
              incomingImageViewHolder,
              onClickImageListener
            )
          )
        imageView
          .setOnLongClickListener(
            ChatMessageLongClickListener(
              incomingImageViewHolder,
              onLongClickMessageListener
            )
          )
        incomingImageViewHolder.binding.checkBox.setOnClickListener(
          ChatMessageDeleteClickListener(
            incomingImageViewHolder,
            onClickDeleteCheck
          )
        )
        incomingImageViewHolder
      }

      5 -> {
        val systemText = DataBindingUtil
          .inflate<SystemUserTextBinding>(inflater, R.layout.view_starred_system_user_text_message, parent, false)

        val systemTextViewHolder = SystemUserTextViewHolder(systemText)

        // Uses the same shared-flag wiring as the other text rows, on the system user message's
        // titleText.
        val doubleClick = Ref.BooleanRef()
        doubleClick.element = false
        systemTextViewHolder
          .binding.messageBinding.titleText.setOnLongClickListener(
            ChatOtherLongClickListener(
              doubleClick,
              systemTextViewHolder,
              onLongClickMessageListener
            )
          )
        systemTextViewHolder.binding.messageBinding.titleText.setOnTouchListener(
          SystemUserTextLongClickTouchListener(
            doubleClick
          )
        )
        systemTextViewHolder.binding.checkBox.setOnClickListener(
          DeleteCheckClickListener(
            systemTextViewHolder,
            onClickDeleteCheck
          )
        )
        systemTextViewHolder
      }

      6 -> {
        val systemImage = DataBindingUtil
          .inflate<AbstractChatMessageBinding>(inflater, R.layout.view_starred_system_user_image_message, parent, false)

        val systemImageViewHolder =
          SystemUserImageViewHolder(
            systemImage
          )

        // The system user image sits in the binding's footer, not in a content or item binding.
        val imageView = systemImageViewHolder
          .binding
          .footer.maskedImageView
        imageView
          .setOnClickListener(
            ChatVoiceImageClickListener(
              systemImageViewHolder,
              onClickImageListener
            )
          )
        imageView
          .setOnLongClickListener(
            ChatVoiceLongClickListener(
              systemImageViewHolder,
              onLongClickMessageListener
            )
          )
        systemImageViewHolder.binding.checkBox.setOnClickListener(
          ChatVoiceDeleteClickListener(
            systemImageViewHolder,
            onClickDeleteCheck
          )
        )
        systemImageViewHolder
      }
      else -> throw IllegalArgumentException("not implemented view holder type : $viewType")
    }
  }


  /**
   * 次のタイプによって、messageで指定されたメッセージを画面に表示する。
   *
   *
   * - 自分が書き込んだテキストメッセージ : 1
   * - 自分が書き込んだ画像メッセージ : 2
   * - 相手が書き込んだテキストメッセージ : 3
   * - 相手が書き込んだ画像メッセージ : 4
   * - システムユーザーのテキストメッセージ : 5
   * - システムユーザーの画像メッセージ : 6
   *
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewItem =
      getItem(position)
    // Dispatch is by holder class, not by view type code. Each cast to a view model type holds
    // because RecyclerView only binds a holder to a position whose getItemViewType produced that
    // holder's type.
    when (holder) {
      is OutgoingTextViewHolder -> {
        // The outer binding gets the whole starred item, and the inner binding gets the typed view
        // model.
        holder.binding.setItem(viewItem)
        holder.binding.contentBinding.setViewModel(
          viewItem.chatMessageViewModel as OutgoingTextMessageViewModel)
        // Applies the bindings now instead of on the next frame, so the row is complete in this
        // layout pass and the item can be read back below.
        holder.binding.executePendingBindings()
      }

      is OutgoingImageViewHolder -> {
        holder.binding.setItem(viewItem)
        holder
          .binding
          .contentBinding
          .setItem(
            viewItem.chatMessageViewModel as OutgoingImageMessageViewModel
          )
        holder.binding.executePendingBindings()

        val curItem =
          holder.binding.item
        // When the item read back from the binding is null, no Picasso request is made for this
        // row.
        if (curItem != null) {
          // 最大サイズに収まる比率でプレースホルダーを作る
          val ratio = when (val vm = curItem.chatMessageViewModel as OutgoingImageMessageViewModel) {
            is OutgoingImageMessageViewModel -> {
              // The scale that fits the image inside the max box is the smaller of the two axis
              // ratios. With a 600 by 400 pixel box and a 1200 by 600 image, ratioX is 0.5 and
              // ratioY is about 0.67, so 0.5 is used. A 300 by 200 image gives 2 on both axes, so
              // its placeholder is scaled up to fill the box.
              val ratioX = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width).toFloat() / vm.width
              val ratioY = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height).toFloat() / vm.height
              minOf(ratioX, ratioY)
            }
            else -> {
              0f
            }
          }
          val image = curItem.chatMessageViewModel as OutgoingImageMessageViewModel
          // A blank bitmap of the scaled size, truncated to whole pixels (600 by 300 in the
          // example above), holds the image's final space while it loads. ARGB_4444 uses two bytes
          // per pixel.
          val holderBitmap = Bitmap.createBitmap(
            (image.width * ratio).toInt(), (image.height * ratio).toInt(),
            Bitmap.Config.ARGB_4444
          )
          val holderDrawable = BitmapDrawable(holder.itemView.context.resources, holderBitmap)
          val picasso = PicassoSingleton.getPicasso(holder.binding.root.context)
          // Picasso shows the placeholder until the download ends. Then resizeDimen with
          // centerInside scales the image to fit within the max width and height while keeping its
          // aspect ratio.
          val request = picasso
            .load((curItem.chatMessageViewModel as OutgoingImageMessageViewModel).url)
          request.placeholder(
            holderDrawable
          )
          request.centerInside()
          request.resizeDimen(
            R.dimen.chat__message_image_max_width,
            R.dimen.chat__message_image_max_height
          )
          // With no callback given, the success or failure of the load is not reported back to the
          // adapter.
          request.into(holder.binding.contentBinding.avatarView, null)
        }
      }

      is IncomingTextViewHolder -> {
        holder.binding.setItem(viewItem)
        holder.binding.contentBinding.setItem(
          viewItem.chatMessageViewModel as IncomingTextMessage)
        holder.binding.executePendingBindings()
      }

      is IncomingImageViewHolder -> {
        // This binding takes the item through setStarItem and exposes it again as mStarItem, which
        // is read back below.
        holder.binding.setStarItem(viewItem)
        holder
          .binding
          .itemBinding
          .setItem(
            viewItem.chatMessageViewModel as IncomingImageMessage
          )
        holder.binding.executePendingBindings()

        val curItem =
          holder.binding.mStarItem
        // Same placeholder sizing and Picasso load as the outgoing image branch, but the target is
        // maskedImageView inside itemBinding.
        if (curItem != null) {
          // 最大サイズに収まる比率でプレースホルダーを作る
          val ratio = when (val vm = curItem.chatMessageViewModel as IncomingImageMessage) {
            is IncomingImageMessage -> {
              val ratioX = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width).toFloat() / vm.width
              val ratioY = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height).toFloat() / vm.height
              minOf(ratioX, ratioY)
            }
            else -> {
              0f
            }
          }
          val image = curItem.chatMessageViewModel as IncomingImageMessage
          val holderBitmap = Bitmap.createBitmap(
            (image.width * ratio).toInt(), (image.height * ratio).toInt(),
            Bitmap.Config.ARGB_4444
          )
          val holderDrawable = BitmapDrawable(holder.itemView.context.resources, holderBitmap)
          val picasso = PicassoSingleton.getPicasso(holder.binding.root.context)
          val request = picasso
            .load((curItem.chatMessageViewModel as IncomingImageMessage).url)
          request.placeholder(
            holderDrawable
          )
          request.centerInside()
          request.resizeDimen(
            R.dimen.chat__message_image_max_width,
            R.dimen.chat__message_image_max_height
          )
          request.into(holder.binding.itemBinding.maskedImageView, null)
        }
      }

      is SystemUserTextViewHolder -> {
        // Same two-level binding as the other text rows, this time through messageBinding.
        holder.binding.setItem(viewItem)
        holder.binding.messageBinding.setItem(
          viewItem.chatMessageViewModel as SystemUserTextMessageViewModel)
        holder.binding.executePendingBindings()
      }

      is SystemUserImageViewHolder -> {
        holder.binding.setItem(viewItem)
        holder
          .binding
          .footer
          .setItem(viewItem.chatMessageViewModel as SystemUserImageMessageViewModel)
        holder.binding.executePendingBindings()

        val curItem =
          holder.binding.item
        // Same placeholder sizing and load steps again, with the image going into
        // footer.maskedImageView.
        if (curItem != null) {
          // 最大サイズに収まる比率でプレースホルダーを作る
          val ratio = when (val vm = curItem.chatMessageViewModel as SystemUserImageMessageViewModel) {
            is SystemUserImageMessageViewModel -> {
              val ratioX = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_width).toFloat() / vm.width
              val ratioY = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat__message_image_max_height).toFloat() / vm.height
              minOf(ratioX, ratioY)
            }
            else -> {
              0f
            }
          }
          val image = curItem.chatMessageViewModel as SystemUserImageMessageViewModel
          val holderBitmap = Bitmap.createBitmap(
            (image.width * ratio).toInt(), (image.height * ratio).toInt(),
            Bitmap.Config.ARGB_4444
          )
          val holderDrawable = BitmapDrawable(holder.itemView.context.resources, holderBitmap)
          val picasso = PicassoSingleton.getPicasso(holder.binding.root.context)
          val request = picasso
            .load((curItem.chatMessageViewModel as SystemUserImageMessageViewModel).url)
          request.placeholder(
            holderDrawable
          )
          request.centerInside()
          request.resizeDimen(
            R.dimen.chat__message_image_max_width,
            R.dimen.chat__message_image_max_height
          )
          request.into(holder.binding.footer.maskedImageView, null)
        }
      }
      else -> throw IllegalArgumentException("not implemented view holder type ")
    }
  }

  // 同じ日付（日本時間）のメッセージには同じヘッダーIDを割り当てる
  override fun getHeaderId(position: Int): Int {
    val date = getItem(position).chatMessageViewModel.createdAt
    // createdAt is put into a Calendar set to Asia/Tokyo, so year, month and day are read in that
    // zone whatever the device's zone. Calendar.MONTH counts from 0, hence the +1 when building
    // the LocalDate.
    val defaultTimeZone = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
    defaultTimeZone.time = date
    val calender = LocalDate
      .of(defaultTimeZone.get(Calendar.YEAR), defaultTimeZone.get(Calendar.MONTH) + 1,
        defaultTimeZone.get(Calendar.DAY_OF_MONTH))
    // Reuses the id of a date already in the map, scanning every entry on each call. A new date
    // takes the map's size as its id. That is always the next unused key, because keys run from 0
    // to size-1 without gaps. For rows whose dates come in the order day A, day A, day B, the ids
    // are 0, 0, 1.
    val position2 = dateByPosition
      .filterValues { v -> v == calender }
      .keys
      .firstOrNull()
      ?: kotlin.run {
        val newIndex = dateByPosition.size
        dateByPosition[newIndex] = calender
        newIndex
      }
    return position2
  }

  override fun createHolder(parent: ViewGroup): DateBorderViewHolder {
    // Header views are inflated without being attached to the parent, so attaching them is left to
    // the caller.
    return DateBorderViewHolder.inflate(inflater, parent, false)
  }

  override fun bindHolder(holder: DateBorderViewHolder, position: Int) {
    // position is used as a header id key. If getHeaderId has not yet produced that id, the header
    // binding is left as it was.
    dateByPosition[position]?.run {
      // Month and day are not zero-padded, so the ninth day of March shows as the year followed by
      // /3/9.
      holder.binding.status = DateBorderViewModel(format(DateTimeFormatter.ofPattern("yyyy/M/d")))
      holder.binding.executePendingBindings()
    }
  }
}
