/*
 * Renders a notification detail as a RecyclerView of mixed rows: each list item's class picks an
 * int view type, that type picks which data-binding layout and view holder to inflate, and binding
 * casts the item at that position back to the holder's item class. The five item classes, view
 * types and holders must stay paired across getItemViewType, onCreateViewHolder and
 * onBindViewHolder, and an unmatched item, type or holder throws IllegalArgumentException. Rows
 * are diffed by the ItemDiffCallback handed to ListAdapter, so callers supply them through
 * submitList. URL rows report taps through the constructor callback, and image rows load their
 * picture with the shared Picasso instance.
 */
package app.notification.detail.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notification.detail.listener.click.BodyTextViewHolder
import app.notification.detail.listener.click.DetailLinkClickListener
import app.notification.detail.listener.click.HeaderViewHolder
import app.notification.detail.listener.click.HeadingViewHolder
import app.notification.detail.listener.click.ImageViewHolder
import app.notification.detail.listener.click.UrlViewHolder
import app.picasso.PicassoSingleton
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R

/**
 * onClickUrl is not called during binding; only the click listener that each URL holder gets when
 * it is created calls it.
 */
internal class NotificationDetailAdapter(
    private val onClickUrl: (url: String) -> Unit
) : ListAdapter<NotificationDetailListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * The type comes only from the item's class, so a BodyTextItem at position 3 yields SubTitle
     * (1), and onCreateViewHolder then inflates a BodyTextViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is HeaderViewHolder.HeaderItem -> ViewType.Title
            is BodyTextViewHolder.BodyTextItem -> ViewType.SubTitle
            is HeadingViewHolder.HeadingItem -> ViewType.Header
            is ImageViewHolder.ImageItem -> ViewType.Image
            is UrlViewHolder.UrlItem -> ViewType.Url
            else -> throw IllegalArgumentException("not supported view holder item:" + currentList[position]::class.java.canonicalName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Title -> {
                HeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_notification_detail_header,
                        parent,
                        false
                    )
                )
            }
            ViewType.Header -> {
                HeadingViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_notification_detail_body_header,
                        parent,
                        false
                    )
                )
            }
            ViewType.SubTitle -> {
                BodyTextViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_notification_detail_body_txt,
                        parent,
                        false
                    )
                )
            }
            ViewType.Image -> {
                ImageViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_notification_detail_body_img,
                        parent,
                        false
                    )
                )
            }
            ViewType.Url -> {
                UrlViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_notification_detail_body_url,
                        parent,
                        false
                    )
                ).apply {
                    // The listener is attached once, when the holder is created, not on every
                    // bind, so a recycled URL holder keeps it. The value handed back is cast to
                    // String, and that cast throws if the value is anything else.
                    binding.root.setOnClickListener(DetailLinkClickListener(this) { url ->
                        onClickUrl(url as String)
                    })
                }
            }
            else -> throw IllegalArgumentException("not supported viewType:$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, not on the view type. The casts below rely on
        // RecyclerView handing over a holder that was created for the type of the item now at this
        // position.
        when (holder) {
            is HeaderViewHolder -> {
                val item = currentList[position] as HeaderViewHolder.HeaderItem
                holder.binding.apply {
                    setModel(item)
                    // executePendingBindings applies the new model at once, so the row is measured
                    // with its content and not one frame later.
                    executePendingBindings()
                }
            }
            is BodyTextViewHolder -> {
                val item = currentList[position] as BodyTextViewHolder.BodyTextItem
                holder.binding.apply {
                    setSubtitleItem(item)
                    executePendingBindings()
                }
            }
            is HeadingViewHolder -> {
                val item = currentList[position] as HeadingViewHolder.HeadingItem
                holder.binding.apply {
                    setTitleItem(item)
                    executePendingBindings()
                }
            }
            is UrlViewHolder -> {
                val item = currentList[position] as UrlViewHolder.UrlItem
                holder.binding.apply {
                    setModel(item)
                    executePendingBindings()
                }
            }
            is ImageViewHolder -> {
                val item = currentList[position] as ImageViewHolder.ImageItem
                // Image rows set no binding variable. The picture is loaded asynchronously into
                // imageView with no completion callback, so only the flush below goes through
                // binding.
                PicassoSingleton.getPicasso(holder.itemView.context)
                    .load(item.imageUrl)
                    .into(holder.binding.imageView, null)
                holder.binding.apply {
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("not supported view holder:$holder")
        }
    }

    /**
     * The values only need to be distinct within this adapter. Their names do not match the item
     * kinds: Title is used for header items, Header for heading items and SubTitle for body text.
     */
    private object ViewType {
        const val Title = 0
        const val SubTitle = 1
        const val Header = 2
        const val Url = 3
        const val Image = 4
    }
}
