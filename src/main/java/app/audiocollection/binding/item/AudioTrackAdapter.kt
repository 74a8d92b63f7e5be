/*
 * Shows audio track items in a RecyclerView, using ItemDiffCallback to compute changes between
 * submitted lists. Each row is inflated from view_audio_track into a SectionItemBinding, wrapped
 * in an AudioTrackViewHolder and bound to its AudioTrackItem. Clicking a row passes that item's
 * track id to onClick.
 */
package app.audiocollection.binding.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.SectionItemBinding
import app.course.model.audio.track.AudioTrackId
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem
import jp.studysapurienglish.everyday.R

class AudioTrackAdapter(
    @JvmField val onClick: (AudioTrackId) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder and list item is assumed to be a track type, so any other ListItem in the
        // list throws ClassCastException.
        holder as AudioTrackViewHolder
        val item = this.currentList[position] as AudioTrackItem
        holder.binding.item = item
        // The listener is replaced on every bind so that a recycled row reports the id of the item
        // it now shows.
        holder.binding.root.setOnClickListener { onClick(item.audioTrackId) }
        // Applies the new item at once so the row is not drawn with the previous item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SectionItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_audio_track,
            parent,
            false
        )
        return AudioTrackViewHolder(binding)
    }
}
