/*
 * Drives the home list, which mixes NormeMexItem cards with audio collection rows. getItemViewType
 * maps each item subclass to a view type constant, and onCreateViewHolder inflates the matching
 * binding and holder for it. onBindViewHolder then branches on the holder class, so all three
 * methods must stay in step. Clicks are routed to the two constructor callbacks. An unknown item,
 * holder or view type throws IllegalArgumentException.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.IconCardBaseBinding
import app.normemex.databinding.ItemBinding
import app.course.model.audio.AudioCollectionId
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R

class HomeAdapter(
    private val onClickNormeMex: (NormeMexListItem.NormeMexItem) -> Unit,
    private val onClickAudioCollection: (AudioCollectionId) -> Unit,
) : ListAdapter<NormeMexListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * These are view type ids. Any two distinct values work, as long as getItemViewType and
     * onCreateViewHolder use the same ones.
     */
    private companion object {
        const val AUTO_LISTENING = 1
        const val AUDIO_COLLECTION = 2
    }

    override fun getItemViewType(position: Int): Int {
        // A new NormeMexListItem subclass falls into else and throws until it gets a view
        // type here.
        return when (currentList[position]) {
            is NormeMexListItem.NormeMexItem -> AUTO_LISTENING
            is NormeMexListItem.AudioCollectionItem -> AUDIO_COLLECTION
            else -> throw IllegalArgumentException("not supported view holder item: ${currentList[position]::class.java.canonicalName}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormeMexViewHolder -> {
                // Safe cast only because getItemViewType maps NormeMexItem to the holder
                // built for AUTO_LISTENING.
                val item = currentList[position] as NormeMexListItem.NormeMexItem

                holder.binding.apply {
                    setItem(item)
                    (rootLayout.layoutParams as RecyclerView.LayoutParams).also { params ->
                        params.bottomMargin = when (item.isExpand) {
                            true -> 0
                            false -> holder.itemView.resources.getDimensionPixelSize(R.dimen.margin_2s)
                        }
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed margin.
                        rootLayout.layoutParams = params
                    }
                    // A fresh listener on each bind captures this position's item and replaces the
                    // listener left on a recycled view.
                    holder.itemView.setOnClickListener { onClickNormeMex(item) }
                    // Applies the bound item immediately instead of on the next frame.
                    executePendingBindings()
                }
            }
            is AudioCollectionViewHolder -> {
                val item: NormeMexListItem.AudioCollectionItem =
                    currentList[position] as NormeMexListItem.AudioCollectionItem

                holder.binding.apply {
                    this.item = item
                    // Only the row whose id equals the content of the list's last entry gets the
                    // bottom shape. With three collection rows at the end of the list, only the
                    // third row gets shape__card_bottom. If a NormeMexItem comes last, every
                    // collection row gets the middle shape.
                    val backgroundRes = when (currentList.last().content == item.id) {
                        true -> R.drawable.shape__card_bottom
                        false -> R.drawable.shape__card_middle
                    }
                    // The background is set by hand because it depends on position in the list,
                    // not on the item's own data.
                    this.root.background = ContextCompat.getDrawable(root.context, backgroundRes)
                    holder.itemView.setOnClickListener { onClickAudioCollection(item.id) }
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("not supported view holder: ${holder::class.java.canonicalName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AUTO_LISTENING -> {
                val binding = IconCardBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NormeMexViewHolder(binding)
            }
            AUDIO_COLLECTION -> {
                val binding = ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AudioCollectionViewHolder(binding)
            }
            else -> throw IllegalArgumentException("not supported view type: $viewType")
        }
    }
}
